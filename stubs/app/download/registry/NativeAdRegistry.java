// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Model id to NativeAdEntry. */
public final class NativeAdRegistry {
    public static final Map<String, Object> registry = new ConcurrentHashMap<>();
}
