/*
 * Gives the stored version info as a map of names to values.
 */
package app.download.util;

import java.util.Map;

/** The host's stored version info (app_version, version_code, update_version_code). */
public interface PrefUtils {
    Map<String, Object> getMap();
}
