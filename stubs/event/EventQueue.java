// Plain stand-in for the ad SDK's download library, not rebuilt here.
package event;

import executor.ExecutorHolder;

public class EventQueue extends ExecutorHolder {
    public EventQueue(int type) {
    }

    /** Runs the queued work; the stand-in queues nothing. */
    public void flush() {
    }

    /** Sends a download event (name, extra, model); the stand-in logs it. */
    public static void logEvent(String event, Object extra, model.DownloadModel model) {
        android.util.Log.i("EventQueue", event + " " + extra);
    }

    /** Sends a download event under a tag; the stand-in logs it. */
    public static void logEventWithTag(Object tag, String event, Object extra, model.DownloadModel model) {
        android.util.Log.i("EventQueue", tag + " " + event + " " + extra);
    }
}
