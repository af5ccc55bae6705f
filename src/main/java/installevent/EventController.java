/*
 * Each controller owns one Dispatcher, exposed as the final event field; dispatch takes the
 * install action, timestamp, kind, device, callback, an extra object and the config in a single
 * call.
 */
package installevent;

import config.InstallConfig;
import install.DeviceInfo;
import install.InstallCallback;

/** Owns the dispatcher of install events. */
public class EventController {
    public final Dispatcher event = new Dispatcher();

    /** Dispatches install events. */
    public static class Dispatcher {
        public void dispatch(String action, long timestamp, int kind, DeviceInfo device, InstallCallback callback, Object extra, InstallConfig config) {
        }
    }
}
