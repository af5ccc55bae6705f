// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package component;

/** A <receiver> tag of a parsed AndroidManifest.xml. */
public class ReceiverInfo {
    public String name;
    public String permission;
}
