// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared thread pool. */
public class ThreadPoolHolder {
    public static ExecutorService pool = Executors.newCachedThreadPool();
}
