// Plain stand-in for the ad SDK's download library, not rebuilt here.
package info;

public class DownloadInfoHolder {
    /** The build mode of the SDK (e.g. "local_test"); empty in this stand-in. */
    public String mode = "";

    /** Fills the holder and returns it. */
    public DownloadInfoHolder build() {
        return this;
    }
}
