/*
 * Singleton lag-monitor state: the main-looper printer chain, the current dispatch's start time
 * and message codes, and a Handler bound to the main looper.
 */
package app.download.delegate;

import android.os.Handler;
import android.os.Looper;
import android.util.Printer;

/** Watches main-looper dispatches for lag. */
public final class DispatchMonitor {
    private static DispatchMonitor instance;
    /** The printer installed before the monitor's, and the monitor's own printer. */
    public static Printer previousPrinter;
    public static Printer selfPrinter;

    public boolean monitorStarted;
    public long dispatchStartMs;
    public int dispatchWhat = 0;
    public int finishedWhat = 1;
    /**
     * Anything posted through this runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DispatchMonitor getInstance() {
        if (instance == null) {
            instance = new DispatchMonitor();
        }
        return instance;
    }

    public void sendTrace(int what, String message) {
    }
}
