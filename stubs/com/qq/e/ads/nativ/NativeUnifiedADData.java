// Plain stand-in for the GDT SDK (com.qq.e), not rebuilt here: only the members the app's code calls.
package com.qq.e.ads.nativ;

/** One loaded GDT native ad. */
public interface NativeUnifiedADData {
}
