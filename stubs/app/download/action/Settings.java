// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.action;

public final class Settings {
    public static int actionType;
}
