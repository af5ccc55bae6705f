// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package applog;

import android.content.Context;

/** Static holder of the AppLog context and its device-id provider. */
public final class AppLogger {
    public static Context context;
    public static Provider provider = new Provider();

    private AppLogger() {
    }

    /** Holds the device-id source. */
    public static final class Provider {
        public Object deviceIdHolder = new DeviceIdHolder();
    }
}
