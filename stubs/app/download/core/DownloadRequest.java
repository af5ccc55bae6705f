// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package app.download.core;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/** A download request built from a task record. */
public class DownloadRequest {
    public String title;
    public String name;
    public String savePath;
    public List<Object> headers;
    public boolean showNotification;
    public boolean pausable;
    public String extraData;
    public String mimeType;
    public int retryCount;
    public boolean autoInstall;
    public String[] outIp;
    public List<String> backUpUrls;
    public boolean needHttpsToHttpRetry;
    public String iconUrl;
    public boolean needRetryDelay;
    public boolean needReuseFirstConnection;
    public String retryDelayTimeArray;
    public String packageName;
    public String md5;
    public long expectFileLength;
    public boolean needChunkDowngradeRetry;
    public Object chunkStrategy;
    public int executorGroup;
    public boolean headConnectionAvailable;
    public boolean needSdkMonitor;
    public String monitorScene;
    public Object enqueueType;
    public boolean ignoreDataVerify;
    public JSONObject downloadSetting;
    public boolean distinctDirectory;
    public long throttleNetSpeed;
    public boolean needIndependentProcess;

    public DownloadRequest(Context context, String url) {
    }
}
