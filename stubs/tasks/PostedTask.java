// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package tasks;

/** A task posted to the main thread: kind and its two arguments. The stand-in runs nothing. */
public class PostedTask implements Runnable {
    public PostedTask(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
