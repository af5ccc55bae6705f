// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** Adapter single native ad; its GDT video events reach it through a VideoAdHolder listener. */
public class GdtNativeAd extends AdEventData.VideoAdHolder {
    public boolean released;
    public Object clickListener;
    public NativeUnifiedADData adData;
}
