/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default AppLog instance. init() only records the config; nothing is sent anywhere. The
 * "initialized" flag is a separate static switch the caller sets itself (init() also sets it).
 */
public class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    private static volatile boolean initialized;

    private volatile AppLogConfig initConfig;
    private volatile Context context;
    private volatile boolean encryptAndCompress;
    private volatile ALinkListener aLinkListener;
    private final List<IDataObserver> dataObservers = new ArrayList<>();
    private final Map<String, Object> headerInfo = new HashMap<>();

    public static AppLog getInstance() { return INSTANCE; }

    public static boolean isInitialized() { return initialized; }

    public static void setInitialized(boolean value) { initialized = value; }

    public void init(Context context, AppLogConfig config, Activity activity) {
        this.context = context == null ? null : context.getApplicationContext();
        this.initConfig = config;
        initialized = true;
    }

    public void setEncryptAndCompress(boolean enable) { this.encryptAndCompress = enable; }

    public void setALinkListener(ALinkListener listener) { this.aLinkListener = listener; }

    public void addDataObserver(IDataObserver observer) {
        if (observer == null) return;
        synchronized (dataObservers) {
            dataObservers.add(observer);
        }
    }

    public void setHeaderInfo(String key, Object value) {
        synchronized (headerInfo) {
            headerInfo.put(key, value);
        }
    }

    // Read-back getters (what the stand-in recorded).

    public AppLogConfig getInitConfig() { return initConfig; }

    public Context getContext() { return context; }

    public boolean isEncryptAndCompress() { return encryptAndCompress; }

    public ALinkListener getALinkListener() { return aLinkListener; }

    public List<IDataObserver> getDataObservers() {
        synchronized (dataObservers) {
            return Collections.unmodifiableList(new ArrayList<>(dataObservers));
        }
    }

    public Object getHeaderInfo(String key) {
        synchronized (headerInfo) {
            return headerInfo.get(key);
        }
    }
}
