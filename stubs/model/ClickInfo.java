// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package model;

/** A recorded ad click: the landing URL and the app package. */
public class ClickInfo {
    public String url;
    public String packageName;
}
