// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package download;

import ads.mediation.nativead.DeleteActionListener;
import callback.DeleteCallback;

/** A delete parked behind the Wi-Fi reservation dialog; delete() passes it to the listener. */
public class DeleteTask implements DeleteCallback {
    public final DeleteActionListener listener;

    public DeleteTask(model.DownloadInfo info, DeleteActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void delete() {
        if (listener != null) {
            listener.delete();
        }
    }
}
