// Plain stand-in for the AppLog (applog attribution) SDK logger, not rebuilt here: only the members the app's code calls.
package logger;

import android.util.Log;

/** The SDK's default logger. */
public class DefaultLogger {
    private static final DefaultLogger INSTANCE = new DefaultLogger();

    public static DefaultLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("DefaultLogger", String.valueOf(message));
    }
}
