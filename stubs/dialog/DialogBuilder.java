// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package dialog;

import android.content.DialogInterface;

import dialogcancel.DialogCancelListener;

/** Builder of an SDK dialog. */
public interface DialogBuilder {
    DialogBuilder setOnCancelListener(DialogCancelListener onCancelListener);

    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener onClickListener);

    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener onClickListener);

    DialogBuilder setTitle2(int titleId);

    DialogBuilder setMessage2(String message);

    DialogBuilder resetBuilder();

    DialogHandle createAdapter();
}
