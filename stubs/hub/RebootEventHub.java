// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package hub;

import java.util.ArrayList;
import java.util.List;

import event.Event;

/** Receives market install-finish events checked again after a reboot. */
public final class RebootEventHub {
    public static final RebootEventHub instance = new RebootEventHub();
    public final List<Event> events = new ArrayList<>();

    public void dispatchReboot(Event event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
