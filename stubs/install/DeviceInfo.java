// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package install;

/** The device an install event belongs to. */
public interface DeviceInfo {
}
