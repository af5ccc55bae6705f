// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package ads.mediation.nativead;

/** Holds the Wi-Fi reservation helper. */
public final class WifiReserveManager {
    public static WifiReserveHelper helper = new WifiReserveHelper();
}
