/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

/** The AppLog device id (empty until one is assigned). */
public class DeviceIdHolder {
    public String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }
}
