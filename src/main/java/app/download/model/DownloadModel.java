/*
 * Bundles download settings as mutable public fields, with no methods, constructor logic or
 * validation. Every field therefore starts at its Java default (false, 0 or null) until a caller
 * assigns it. TaskConfigFactory sets a handful of these fields for its default instance.
 */
package app.download.model;

import com.ss.android.socialbase.downloader.c.sy;

import java.util.List;
import java.util.Map;

import downloadhandlers.RetryPolicy;

import org.json.JSONObject;

public final class DownloadModel implements downloadapi.DownloadSpec {

    public boolean verbose;
    public boolean allowResume;
    public boolean allowCache;
    public boolean allowNotify;
    public int priority;
    public String channelId;
    public String userAgent;
    public String cookie;
    public String referer;
    /**
     * Map here, and List below, are raw types with no element type, so any entry read from them
     * must be cast by the caller.
     */
    public Map headers;
    public JSONObject requestBody;
    public String packageName;
    public String appVersion;
    public List interceptors;
    public List excludedHosts;
    public RetryPolicy retryPolicy;
    public sy notifier;
    public downloadhandlers.DownloadLogger logger;
    public boolean strictMode;
    public long startTime;
    public long deadline;
    public int timeoutSeconds;
    public int chunkSize;
    public String tempDir;
    public boolean debugEnabled;
    public String proxy;
    public int threadCount;
    public boolean wifiOnly;
    public boolean foregroundMode;
    public long lastModified;
    public String userToken;
    public String etag;
    public boolean autoStart;
    public String contentType;
    public String charset;
    public String notificationTitle;
    public JSONObject customParams;
    public String url;
}
