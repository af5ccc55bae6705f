// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.util;

import android.content.Context;

/** The part of the downloader's init that runs after init, on the main thread. */
public class DeferredInitTask implements Runnable {
    public final Context context;
    public final int type;
    public final boolean downloadSafe;

    public DeferredInitTask(Context context, int type, boolean downloadSafe) {
        this.context = context;
        this.type = type;
        this.downloadSafe = downloadSafe;
    }

    @Override
    public void run() {
        com.ss.android.socialbase.downloader.downloader.b.context = context;
    }
}
