// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package event;

import java.util.concurrent.atomic.AtomicBoolean;

/** An install-finish event of a market download. */
public class Event {
    public long timestamp;
    /** Whether the market install was checked. */
    public boolean checked;
    /** Whether the event is re-checked after a reboot. */
    public final AtomicBoolean rebootFlag = new AtomicBoolean(false);
}
