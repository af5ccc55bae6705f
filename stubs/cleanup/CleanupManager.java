// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package cleanup;

/** The download SDK's clean-up manager singleton. */
public class CleanupManager {
    private static volatile CleanupManager instance;

    public static CleanupManager getInstance() {
        if (instance == null) {
            synchronized (CleanupManager.class) {
                if (instance == null) {
                    instance = new CleanupManager();
                }
            }
        }
        return instance;
    }
}
