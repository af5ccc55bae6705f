// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package dialog;

/** A shown dialog of the download SDK. */
public interface DialogHandle {
    void showDialog();

    boolean isDialogShowing();
}
