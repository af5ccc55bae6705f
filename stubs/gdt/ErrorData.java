// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import com.qq.e.comm.util.AdError;

/** Adapter wrapper of a GDT error. */
public class ErrorData {
    public ErrorData(AdError error) {
    }
}
