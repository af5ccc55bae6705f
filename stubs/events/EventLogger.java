/* Plain stand-in for the AppLog analytics SDK (packages applog / provider / events: a rewritten AppLog SDK), not rebuilt here: only the members this app calls. */
package events;

import android.util.Log;

import applog.ALinkListener;

import java.util.Map;

/** ALinkListener that logs what it receives and keeps the last result. */
public class EventLogger implements ALinkListener {
    private static final String TAG = "EventLogger";

    private volatile Map<String, String> lastALinkData;
    private volatile Map<String, String> lastAttributionData;

    public EventLogger() {}

    @Override
    public void onALinkData(Map<String, String> routingInfo, Exception exception) {
        lastALinkData = routingInfo;
        Log.d(TAG, "onALinkData: " + routingInfo, exception);
    }

    @Override
    public void onAttributionData(Map<String, String> routingInfo, Exception exception) {
        lastAttributionData = routingInfo;
        Log.d(TAG, "onAttributionData: " + routingInfo, exception);
    }

    public Map<String, String> getLastALinkData() { return lastALinkData; }

    public Map<String, String> getLastAttributionData() { return lastAttributionData; }
}
