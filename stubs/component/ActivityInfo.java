// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package component;

/** An <activity> or <activity-alias> tag of a parsed AndroidManifest.xml. */
public class ActivityInfo {
    public String name;
    public boolean supportsPictureInPicture;
}
