// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package hub;

import java.util.ArrayList;
import java.util.List;

import event.Event;

/** Receives market install-finish events. */
public final class InstallEventHub {
    public static final InstallEventHub instance = new InstallEventHub();
    public final List<Event> events = new ArrayList<>();

    public void dispatch(Event event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
