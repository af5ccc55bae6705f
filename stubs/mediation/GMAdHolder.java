// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package mediation;

import android.util.SparseArray;

/** Adapter ad holding the GroMore bridge (mGMAd) its events go to. */
public class GMAdHolder {
    public java.util.function.Function<SparseArray<Object>, Object> mGMAd;
}
