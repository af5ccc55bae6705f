/*
 * Declares accessors for one record and its context: account, version, device and connectivity
 * details, headers and configuration as JSON, sync state, payload, timing, retry and batch counts,
 * and display fields, with no setters.
 */
package source;

import java.util.List;

import model.DeviceInfo;
import model.SyncState;
import model.VersionInfo;

import org.json.JSONObject;

public interface RecordSource {
    String getAccountName();
     VersionInfo getVersionInfo();
    boolean isOnline();
    DeviceInfo getDeviceInfo();
    JSONObject getHeaders();
    JSONObject getConfigJson();
    String getCode();

    SyncState getSyncState();
    JSONObject getPayload();
    int getPriority();
    long getCreatedTime();
    String getToken();

    JSONObject getMetadata();
    long getTimeoutMillis();
    boolean isWritable();
    int getRetryCount();
    int getBatchCount();

    String getTitle();
    String getDescription();
    String getUrl();
    boolean isActive();

    /**
     * A raw List carries no element type, so the compiler checks nothing about its contents and
     * callers must cast each item.
     */
    List getItems();
    Object getExtra();
}
