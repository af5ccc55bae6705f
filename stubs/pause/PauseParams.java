// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package pause;

import ads.mediation.nativead.PauseResumeTask;
import callback.DeleteActionCallback;

/** A pause (or delete when reserve is set) parked behind the Wi-Fi reservation dialog. */
public class PauseParams implements DeleteActionCallback {
    public int taskId;
    public boolean reserve;
    public model.DownloadInfo info;
    public PauseResumeTask listener;
}
