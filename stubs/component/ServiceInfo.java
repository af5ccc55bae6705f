// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package component;

/** A <service> tag of a parsed AndroidManifest.xml. */
public class ServiceInfo {
    public String name;
    public String permission;
}
