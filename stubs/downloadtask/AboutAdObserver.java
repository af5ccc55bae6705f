// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadtask;

/** Background work started when the app comes back to the foreground for a download task. */
public class AboutAdObserver implements Runnable {
    public final DownloadTaskListener listener;

    public AboutAdObserver(DownloadTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
