// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package garleVio;

import android.util.Log;

/** The SDK's runner/logger holder. */
public final class Runners {
    public static final class Runner {
        public final int type;

        public Runner(int type) {
            this.type = type;
        }

        public void log(String msg) {
            Log.d("Runner", String.valueOf(msg));
        }

        public void logThreadInfo(String msg) {
            Log.i("Runner", Thread.currentThread().getName() + " " + msg);
        }

        public void logWarning(String msg) {
            Log.w("Runner", String.valueOf(msg));
        }

        public void logWarning(boolean enabled, String msg) {
            if (enabled) {
                Log.w("Runner", String.valueOf(msg));
            }
        }

        public void logError(Throwable t, String msg) {
            Log.e("Runner", String.valueOf(msg), t);
        }
    }
}
