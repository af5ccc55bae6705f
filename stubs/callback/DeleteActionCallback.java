// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package callback;

/** A pause or delete parked until the user answers the Wi-Fi reservation dialog. */
public interface DeleteActionCallback {
}
