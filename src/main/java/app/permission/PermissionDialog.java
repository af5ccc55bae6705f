/*
 * Dialog subclass that adds nothing beyond passing the context to Dialog.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;

public final class PermissionDialog extends Dialog {
    public PermissionDialog(Context updateName) {
        super(updateName);
    }
}
