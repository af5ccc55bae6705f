/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package applog;

import org.json.JSONObject;

/**
 * Id / config change observer registered through AppLog.addDataObserver. All methods default to
 * no-ops; the stand-in never calls them.
 */
public interface IDataObserver {
    default void onIdLoaded(String did, String iid, String ssid) {}

    default void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid,
                               String newIid, String oldSsid, String newSsid) {}

    default void onRemoteConfigGet(boolean changed, JSONObject config) {}

    default void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {}

    default void onAbVidsChange(String vids, String extVids) {}
}
