/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

import android.content.Context;

/** Static holder of the AppLog context and its device-id provider. */
public final class AppLogger {
    public static Context context;
    public static Provider provider = new Provider();

    /** Holds the device-id source. */
    public static final class Provider {
        public Object deviceIdHolder = new DeviceIdHolder();
    }
}
