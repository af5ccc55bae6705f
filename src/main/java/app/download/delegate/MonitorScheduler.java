/*
 * Entry point for scheduling the lag monitor's checks at an interval in milliseconds.
 */
package app.download.delegate;

/** Schedules the lag monitor's periodic checks. */
public final class MonitorScheduler {
    public static void schedule(long intervalMs) {
    }
}
