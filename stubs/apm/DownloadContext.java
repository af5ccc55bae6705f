// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package apm;

import android.content.Context;

/** The APM SDK's context: the app context, the device info and the host's config. */
public final class DownloadContext {
    public static Context appContext;
    public static HostConfig hostConfig;
    private static final DeviceInfo deviceInfo = new DeviceInfo();

    public static DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /** The device as the APM server knows it. */
    public static final class DeviceInfo {
        public String deviceId;
    }

    /** The host's config: target is the host's PrefUtils, payload its cached custom params. */
    public static final class HostConfig {
        public Object target;
        public Object payload;
    }
}
