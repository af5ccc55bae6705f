/*
 * Runnable taking a DownloadTaskListener; the constructor keeps no reference to it, and run
 * returns at once.
 */
package downloadtask;

/** Background work started when the app comes back to the foreground for a download task. */
public class AboutAdObserver implements Runnable {
    public AboutAdObserver(DownloadTaskListener listener) {
    }

    @Override
    public void run() {
    }
}
