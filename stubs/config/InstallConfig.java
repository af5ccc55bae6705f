// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package config;

/** Extra settings of an install event. */
public class InstallConfig {
}
