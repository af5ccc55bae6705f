/*
 * Holds shared download state in static fields that every class reaches without passing
 * references. Most getters create their object on first call and return the same instance
 * afterwards. Reading the configuration never returns null, because it falls back to an empty JSON
 * object. The context must be set through setContext before anything calls getContext or
 * getDefaultSaveDir. Otherwise getContext throws, and getDefaultSaveDir turns that into null.
 */
package ads.mediation.nativead;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import org.json.JSONObject;

import config.DownloadEventListener;
import config.DownloadExtra;
import config.ListenerRegistry;
import config.ListenerUtil;
import config.TaskLogger;
import config.TaskParams;
import config.TaskPool;
import config.UrlRecord;
import event.EventQueue;
import executor.ExecutorHolder;
import impl.DefaultListenerRegistry;
import info.DownloadInfoHolder;
import downloadpause.DownloadThreadPool;

/**
 * 全局环境配置：单例管理、队列初始化、配置读取。
 */
public abstract class DownloadEnv {

    public static TaskPool  downloadPool;
    public static final JSONObject emptyConfig  = new JSONObject();
    public static TaskLogger  taskLogger   ;
    public static Context context;
    public static DownloadInfoHolder downloadInfo;    public static EventQueue callbackQueue;
    public static EventQueue taskEventLog;


    public static ExecutorHolder executorHolder;
    public static EventQueue pendingQueue;
    public static EventQueue taskQueue;
    public static ListenerRegistry   listeners;
    public static ListenerUtil installListeners;    public static DownloadExtra extraInfo;
    public static DownloadEventListener eventListener;
    public static TaskParams taskParams;
    public static UrlRecord urlRecord;
    public static eventlog.AdEventSender sender;


    public static void initTaskQueue() {
        if (taskQueue == null) {
            taskQueue = new EventQueue(12);
        }
    }

    /**
     * Falls back to the shared emptyConfig when taskParams or its params are missing, so callers
     * can call opt methods without null checks.
     */
    public static JSONObject getConfig() {
        if (taskParams != null && taskParams.getParams() != null) {
            return taskParams.getParams();
        }
        return emptyConfig;
    }

    public static TaskPool getDownloadPool() {
        if (downloadPool == null) {
            downloadPool = new DownloadThreadPool(11, 0);
        }
        return downloadPool;
    }

    /**
     * Uses the app's own Downloads directory on API 29 and above when scoped storage applies. That
     * is the case when the target is 29 without legacy storage, or when the target is above 29.
     * Otherwise it builds a path under the external storage root, named by the config key
     * default_save_dir_name, which defaults to ByteDownload.
     */
    public static String getDefaultSaveDir() {
        try {
            int targetSdk = getContext().getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT >= 29 && (targetSdk == 29 && !Environment.isExternalStorageLegacy() || targetSdk > 29)) {
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                return Environment.getExternalStorageDirectory().getPath() + File.separator + getConfig().optString("default_save_dir_name", "ByteDownload");
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Throws rather than returning null, so a missing setContext call surfaces at the first use.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        return context;
    }

    public static ExecutorHolder getExecutorHolder() {
        if (executorHolder == null) {
            // An EventQueue serves as the executor holder here, built with the argument 11.
            executorHolder = new EventQueue(11);
        }
        return executorHolder;
    }


    /**
     * Only the first non-null application context is stored, and later calls change nothing.
     * Keeping the application context rather than the passed one means no activity is retained by
     * this static field.
     */
    public static void setContext(Context ctx) {
        if (context == null && ctx != null && ctx.getApplicationContext() != null) {
            context = ctx.getApplicationContext();
        }
    }

    public static ListenerRegistry getListeners() {
        if (listeners == null) {
            listeners = new DefaultListenerRegistry();
        }
        return listeners;
    }




    /** Runs the callbacks queued while the app was away. */
    public static void flushCallbacks() {
        // Creates the queue if needed so that flush never runs on a null callbackQueue.
        initCallbacks();
        callbackQueue.flush();
    }

    public static void initCallbacks() {
        if (callbackQueue == null) {
            callbackQueue = new EventQueue(8);
        }
    }

}
