// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package applog;

/** The AppLog device id (empty until one is assigned). */
public class DeviceIdHolder {
    public String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }
}
