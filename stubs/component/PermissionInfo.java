// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package component;

/** A <uses-permission> tag of a parsed AndroidManifest.xml. */
public class PermissionInfo {
    public String name;
    public int maxSdkVersion;
    public int usesPermissionFlags;
}
