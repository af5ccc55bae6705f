// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** Adapter native ad of a list; its GDT video events reach it through an AdCallbackHolder listener. */
public class GdtNativeListAd extends AdEventData.AdCallbackHolder {
    public boolean released;
    public Object clickListener;
    public NativeUnifiedADData adData;
}
