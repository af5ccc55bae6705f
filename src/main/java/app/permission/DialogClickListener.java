/*
 * Click handler for PermissionCenterDialog buttons. It closes the dialog, then runs the primary
 * callback when which is 0, or the optional secondary callback for any other value.
 */
package app.permission;

import android.view.View;

import com.dream.baselib.permission.PermissionCenterDialog;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener{
	public final int which;
	public final PermissionCenterDialog dialog;

	public DialogClickListener(PermissionCenterDialog permissionCenterDialog, int i) {
		this.which = i;
		this.dialog = permissionCenterDialog;
	}

	@Override
	public final void onClick(View it) {
		int i = this.which;
		PermissionCenterDialog dialog = this.dialog;
		switch (i) {
			case 0:
				dialog.closeDialog();
				dialog.onPrimaryClick.invoke();
				return;
			default:
				dialog.closeDialog();
				// The secondary callback may be null; the click then only closes the dialog.
				Function0 function0 = dialog.onSecondaryClick;
				if (function0 != null) {
					function0.invoke();
					return;
				}
				return;
		}
	}
}
