// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.monitor;

import java.util.HashSet;

import downloadpause.DownloadThreadPool;

/** The SDK's default uncaught-exception handler: records the crash, then chains on. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    public HashSet<Thread.UncaughtExceptionHandler> handlers;
    public long lastCrashTime;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public DownloadThreadPool threadPool;

    public CrashHandler() {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        long now = System.currentTimeMillis();
        lastCrashTime = now;
        if (threadPool != null) {
            try {
                threadPool.handleCrash(now, thread, e);
            } catch (Throwable ignored) {
            }
        }
        if (handlers != null) {
            for (Thread.UncaughtExceptionHandler handler : handlers) {
                if (handler != null) {
                    handler.uncaughtException(thread, e);
                }
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }
}
