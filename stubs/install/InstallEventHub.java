// Plain stand-in for the ad SDK's app-download library (invented package), not rebuilt here: only the members the app's code calls.
package install;

import com.ss.android.socialbase.downloader.h.b;

import model.ClickInfo;

import java.util.concurrent.ConcurrentHashMap;

/** Holder of the recorded ad clicks, keyed by download id. */
public final class InstallEventHub {
    public static final Records records = new Records();

    public static final class Records {
        public final ConcurrentHashMap<Integer, ClickInfo> byId = new ConcurrentHashMap<>();

        public ClickInfo getRecord(b info) {
            return info == null ? null : byId.get(info.h());
        }
    }
}
