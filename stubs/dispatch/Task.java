// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package dispatch;

import android.os.Handler;

/** A task bound to the handler it is posted to. The stand-in runs nothing. */
public class Task implements Runnable {
    public final Handler handler;

    public Task(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
