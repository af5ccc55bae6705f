// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package mimeTro;

import config.InstallConfig;
import install.DeviceInfo;
import install.InstallCallback;

/** Owns the dispatcher of install events. */
public class EventController {
    public final Dispatcher event = new Dispatcher();

    /** Dispatches install events; remembers the last one. */
    public static class Dispatcher {
        public String lastAction;
        public long lastTimestamp;
        public int lastKind;

        public void dispatch(String action, long timestamp, int kind, DeviceInfo device, InstallCallback callback, Object extra, InstallConfig config) {
            lastAction = action;
            lastTimestamp = timestamp;
            lastKind = kind;
        }
    }
}
