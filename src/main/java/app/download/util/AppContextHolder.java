/*
 * Static slots filled during the downloader's init: the start time, the context and a
 * DelayedActionHandler.
 */
package app.download.util;

import android.content.Context;

import app.download.delegate.DelayedActionHandler;

/** The downloader's process-wide state set by init. */
public final class AppContextHolder {
    public static long startTime;
    public static Context context;
    public static DelayedActionHandler delayedHandler;
}
