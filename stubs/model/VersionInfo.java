// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package model;

/** Part of a synced record (type only). */
public class VersionInfo {
}
