// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadtask;

/** The host's stored settings. */
public interface PrefUtils {
}
