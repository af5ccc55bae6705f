// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package model;

/** Tracking info of an ad download. */
public class AdTrackInfo {
}
