// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package trace;

/** A trace record: event type, target number and time. */
public class TraceLog {
    public int eventType;
    public int targetNumber;
    public long currentSystemTime;
}
