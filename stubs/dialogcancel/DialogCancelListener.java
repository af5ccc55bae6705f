// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package dialogcancel;

import android.content.DialogInterface;

/** Cancel listener of an SDK dialog. */
public interface DialogCancelListener extends DialogInterface.OnCancelListener {
}
