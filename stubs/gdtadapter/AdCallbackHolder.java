// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtadapter;

/** Adapter ad that reports clicks and shows (see mediation.AdNotifier). */
public class AdCallbackHolder extends mediation.AdNotifier {
}
