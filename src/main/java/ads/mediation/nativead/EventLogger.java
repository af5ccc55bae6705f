/*
 * Copies listener collections so callers can iterate without holding the lock.
 */
package ads.mediation.nativead;

import java.util.ArrayList;
import java.util.Collection;

/** Listener-list helpers of the app-download library. */
public final class EventLogger {
    /** A copy of the listeners, so they may unregister while being told. */
    public static <T> ArrayList<T> snapshot(Collection<T> listeners) {
        // Locks the collection itself, so the copy is consistent only against writers that lock
        // the same object.
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
