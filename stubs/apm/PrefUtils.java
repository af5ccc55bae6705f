// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package apm;

import java.util.Map;

/** The host's custom params for the launch log header. */
public interface PrefUtils {
    Map<String, Object> getAll();
}
