// Plain stand-in for the ad SDK (GDT / download library), not rebuilt here: only the members downloadpause.DownloadThreadPool calls.
package AdEventData;

import android.util.Log;
import android.util.SparseArray;

import java.util.Map;

/** Fills adapter event units. */
public final class AdEventUnits {
    /** Puts the event code under codeKey and the result class under classKey. */
    public static void putEvent(int code, SparseArray<Object> unit, int codeKey, int classKey, Class<?> resultClass) {
        unit.put(codeKey, code);
        unit.put(classKey, resultClass);
    }

    /** Same as putEvent (the name AdClickListener calls it by). */
    public static void putEventData(int code, SparseArray<Object> unit, int codeKey, int classKey, Class<?> resultClass) {
        putEvent(code, unit, codeKey, classKey, resultClass);
    }

    /** Logs a map with a prefix. */
    public static void logMap(String prefix, Map<String, Object> map) {
        Log.d("AdEventUnits", prefix + map);
    }
}
