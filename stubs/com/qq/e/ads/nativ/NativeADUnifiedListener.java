// Plain stand-in for the GDT SDK (com.qq.e), not rebuilt here: only the members the app's code calls.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

/** GDT native (self-render) ad load callbacks. */
public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError adError);
}
