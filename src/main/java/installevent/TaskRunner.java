/*
 * Delayed work goes to the main thread through a Handler; background work runs on one executor
 * thread, one task at a time in submission order.
 */
package installevent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the library's delayed and background work. */
public class TaskRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler;

    /** Runs the task on the main thread after delayMillis. */
    public void postDelayed(Runnable task, long delayMillis) {
        // The Handler is made on the first postDelayed and bound to the main Looper, so tasks run
        // on the main thread whichever thread posts them.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(task, delayMillis);
    }

    /** Runs the task on the background thread. */
    public void submit(Runnable task, boolean io) {
        executor.execute(task);
    }
}
