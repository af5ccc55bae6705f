// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package mimeTro;

/** The library's event logger. */
public class EventLogger {
}
