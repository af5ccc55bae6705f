// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdt;

import android.util.SparseArray;

/** Fills adapter event units. */
public final class Events {
    /** Puts the event code under codeKey and the result class under classKey. */
    public static SparseArray send(int code, SparseArray unit, int codeKey, int classKey, Class<?> resultClass) {
        unit.put(codeKey, code);
        unit.put(classKey, resultClass);
        return unit;
    }
}
