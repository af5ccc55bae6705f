// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package delegate;

/** Handler of the delegate screen. */
public interface DelegateHandler {
}
