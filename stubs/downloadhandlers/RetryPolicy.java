// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package downloadhandlers;

/** How a failed download is retried. */
public class RetryPolicy {
}
