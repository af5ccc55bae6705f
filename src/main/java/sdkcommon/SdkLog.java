/*
 * Logger writes to Android Log under one fixed tag: debug, info prefixed with the current thread's
 * name, warning (optionally gated by a flag) and error with its throwable.
 */
package sdkcommon;

import android.util.Log;

/** The SDK logger. */
public final class SdkLog {
    public static final class Logger {
        public Logger(int type) {
        }

        /**
         * String.valueOf turns a null message into the text "null" instead of throwing.
         */
        public void log(String msg) {
            Log.d("Logger", String.valueOf(msg));
        }

        public void logThreadInfo(String msg) {
            Log.i("Logger", Thread.currentThread().getName() + " " + msg);
        }

        public void logWarning(String msg) {
            Log.w("Logger", String.valueOf(msg));
        }

        public void logWarning(boolean enabled, String msg) {
            if (enabled) {
                Log.w("Logger", String.valueOf(msg));
            }
        }

        public void logError(Throwable t, String msg) {
            Log.e("Logger", String.valueOf(msg), t);
        }
    }
}
