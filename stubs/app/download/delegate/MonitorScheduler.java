// Plain stand-in for the APM SDK (the ad SDK's lag monitor, not rebuilt here): only the members the app's code calls.
package app.download.delegate;

/** Schedules the lag monitor's periodic checks. */
public final class MonitorScheduler {
    public static long intervalMs;

    public static void schedule(long intervalMs) {
        MonitorScheduler.intervalMs = intervalMs;
    }
}
