// Plain stand-in for the GroMore GDT adapter (invented package of the ad SDK), not rebuilt here: only the members the app's code calls.
package gdtads;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

/** Fills adapter event units. */
public final class GdtBridgeUtils {
    /** Puts the event code under codeKey and the result class under classKey. */
    public static void putResult(int code, SparseArray<Object> unit, int codeKey, int classKey, Class<?> resultClass) {
        unit.put(codeKey, code);
        unit.put(classKey, resultClass);
    }

    /** Logs a map with a prefix. */
    public static void log(String prefix, Map<String, Object> map) {
        Log.d("GdtBridgeUtils", prefix + map);
    }
}
