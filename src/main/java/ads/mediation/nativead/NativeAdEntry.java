/*
 * Holds one ad's Listener, which gets a status string through onResult and a bare signal through
 * onAction.
 */
package ads.mediation.nativead;

/** A registered ad whose delegate-screen answers go to its listener. */
public class NativeAdEntry {
    public Listener listener;

    public interface Listener {
        void onResult(String status);

        void onAction();
    }
}
