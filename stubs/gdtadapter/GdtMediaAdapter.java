// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtadapter;

/** Adapter of a GDT media (video) ad: its log tag. */
public class GdtMediaAdapter {
    public String tag;
}
