/* Plain stand-in for the AppLog analytics SDK (com.bytedance.applog / com.bytedance.bdtracker), not rebuilt here: only the members this app calls. */
package com.bytedance.applog.attribution;

/** Attribution setup; a no-op in the stand-in. */
public final class AttributionHelper {
    public static void init() {}
}
