// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.monitor;

/** Uploads one attribution event. */
public class EventUploadTask implements Runnable {
    public final String event;

    public EventUploadTask(String event) {
        this.event = event;
    }

    @Override
    public void run() {
        app.download.util.AppDownloadUtils.Companion.sendAttribution(event == null ? null : event.getBytes());
    }
}
