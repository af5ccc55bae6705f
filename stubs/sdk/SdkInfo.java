// Plain stand-in for the ad SDK's app-download library, not rebuilt here: only the members the app's code calls.
package sdk;

/** The <uses-sdk> tag of a parsed AndroidManifest.xml. */
public class SdkInfo {
    public int minSdkVersion;

    public SdkInfo(int type) {
    }
}
