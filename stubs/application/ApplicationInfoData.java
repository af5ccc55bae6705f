// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package application;

/** The <application> tag of a parsed AndroidManifest.xml. */
public class ApplicationInfoData {
    public String name;
    public boolean requestLegacyExternalStorage;

    public ApplicationInfoData(int type) {
    }
}
