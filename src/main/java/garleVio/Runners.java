package garleVio;

import android.util.Log;

/** The runner/logger holder. */
public final class Runners {
    public static final class Runner {
        public Runner(int type) {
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
