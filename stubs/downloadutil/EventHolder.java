// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package downloadutil;

/** A pair of event counters. */
public class EventHolder {
    public EventHolder(int first, int second) {
    }
}
