// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package delegate;

/** Market-jump helpers: config fragments and the market app package. */
public final class MarketJumpConfig {
    /** The config fragment as given: the stand-in decodes nothing. */
    public static String formatValue(String value, String key) {
        return value;
    }

    /** The OPPO app-market package the jumps pin when it is installed. */
    public static String getMarketPackage() {
        return "com.heytap.market";
    }
}
