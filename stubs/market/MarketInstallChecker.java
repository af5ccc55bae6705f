// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package market;

import event.Event;

/** Market install-finish checks. */
public final class MarketInstallChecker {
    /** Whether the event's install was already checked. */
    public static boolean checked(Event event) {
        return event != null && event.checked;
    }
}
