/*
 * Static holder of a WifiReserveHelper instance.
 */
package ads.mediation.nativead;

/** Holds the Wi-Fi reservation helper. */
public final class WifiReserveManager {
    public static WifiReserveHelper helper = new WifiReserveHelper();
}
