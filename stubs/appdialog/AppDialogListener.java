// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package appdialog;

import android.content.DialogInterface;

/** Button callbacks of the download library's app dialog. */
public interface AppDialogListener {
    void onPositiveClick(DialogInterface dialogInterface);

    void onNegativeClick(DialogInterface dialogInterface);

    void onCancel(DialogInterface dialogInterface);
}
