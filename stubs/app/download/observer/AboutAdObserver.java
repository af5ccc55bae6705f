// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.observer;

/** Marker for observers of an ad's download. */
public interface AboutAdObserver {
}
