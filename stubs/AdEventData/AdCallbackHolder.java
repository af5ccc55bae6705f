// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package AdEventData;

/** Adapter native list ad with video events (callback from AdNotifier). */
public class AdCallbackHolder extends mediation.AdNotifier {
    /** Hook run on a video click; the stand-in has nothing to prepare. */
    public void prepareCallback() {
    }
}
