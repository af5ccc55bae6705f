/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

import android.app.Activity;
import android.content.Context;

/**
 * Default AppLog instance. Nothing is recorded or sent anywhere. The "initialized" flag is a separate
 * static switch the caller sets itself (init() also sets it).
 */
public class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static volatile boolean initialized;

    public static AppLog getInstance() { return INSTANCE; }

    public static boolean isInitialized() { return initialized; }

    public static void setInitialized(boolean value) { initialized = value; }

    public void init(Context context, AppLogConfig config, Activity activity) {
        initialized = true;
    }

    public void setEncryptAndCompress(boolean enable) {}

    public void setALinkListener(ALinkListener listener) {}

    public void addDataObserver(IDataObserver observer) {}

    public void setHeaderInfo(String key, Object value) {}
}
