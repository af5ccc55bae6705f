// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The downloader's global context, thread pool and monitor. */
public class b {
    public static Context context;
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final Monitor monitor = new Monitor();

    public static Context tr() {
        return context;
    }

    public static void hc(Runnable runnable) {
        pool.execute(runnable);
    }

    public static Monitor y() {
        return monitor;
    }

    /** Receives monitor events of a download. */
    public static class Monitor {
        public void d(int id, String event, JSONObject data) {
        }
    }
}
