// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package callbacks;

/** A dialog handle of the download SDK: is it showing, show it. */
public interface HomeAdRewardCallback {
    boolean hc();

    void showDialog();
}
