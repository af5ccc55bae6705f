/*
 * Runnable that, when run, assigns the context given at construction to the static context field
 * of the downloader library's b class.
 */
package app.download.util;

import android.content.Context;

/** The part of the downloader's init that runs after init, on the main thread. */
public class DeferredInitTask implements Runnable {
    public final Context context;

    public DeferredInitTask(Context context, int type, boolean downloadSafe) {
        this.context = context;
    }

    @Override
    public void run() {
        com.ss.android.socialbase.downloader.downloader.b.context = context;
    }
}
