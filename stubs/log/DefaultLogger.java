// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package log;

import android.util.Log;

/** Default logger of the SDK. */
public class DefaultLogger {
    private static final DefaultLogger INSTANCE = new DefaultLogger();

    public static DefaultLogger getInstance() {
        return INSTANCE;
    }

    public void log(int level, Throwable t, String message, Object... args) {
        Log.println(level <= 1 ? Log.ERROR : Log.DEBUG, "DefaultLogger", args.length == 0 ? message : String.format(message, args) + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }
}
