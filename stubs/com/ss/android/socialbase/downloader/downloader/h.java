// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.h.b;

import java.util.concurrent.ConcurrentHashMap;

/** The downloader engine: looks download records up by id. */
public class h {
    private static volatile h instance;
    public final ConcurrentHashMap<Integer, b> infos = new ConcurrentHashMap<>();

    public static h hc(Context context) {
        if (instance == null) {
            synchronized (h.class) {
                if (instance == null) {
                    instance = new h();
                }
            }
        }
        return instance;
    }

    public b gb(int id) {
        return infos.get(id);
    }
}
