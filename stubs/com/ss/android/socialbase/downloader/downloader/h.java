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

    /** The download records of a MIME type (e.g. downloaded APKs). */
    public java.util.List<b> b(String mimeType) {
        java.util.List<b> result = new java.util.ArrayList<>();
        for (b info : infos.values()) {
            if (mimeType != null && mimeType.equals(info.hg())) {
                result.add(info);
            }
        }
        return result;
    }

    /** Same as b(mimeType): the download records of a MIME type. */
    public java.util.List<b> hc(String mimeType) {
        return b(mimeType);
    }

    /** The notification event listener of a download (the stand-in keeps none). */
    public com.ss.android.socialbase.downloader.c.s tt(int id) {
        return null;
    }

    /** Drops the download record of an id. */
    public void tc(int id) {
        infos.remove(id);
    }
}
