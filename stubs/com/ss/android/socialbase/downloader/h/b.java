// Plain stand-in for the ad SDK's app-download library (not rebuilt here): only the members the app's code calls.
package com.ss.android.socialbase.downloader.h;

import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A download task's record (one row of the downloader's database). */
public class b {
    public int id;
    public String url;
    public String title;
    public String name;
    public String savePath;
    public List<Object> headers;
    public boolean showNotification;
    public boolean pausable;
    public String extra;
    public String mimeType;
    public int retryCount;
    public String[] outIp;
    public List<String> backUpUrls;
    public boolean needHttpsToHttpRetry;
    public String iconUrl;
    public boolean needRetryDelay;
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
    public String downloadSettingJson;
    public boolean distinctDirectory;
    public long throttleNetSpeed;
    public boolean needIndependentProcess;
    public PackageInfo packageInfo;
    public int appVersionCode;
    public String realPackageName;
    public final Map<String, Object> tempCache = new HashMap<>();

    public int h() { return id; }
    public String tc() { return url; }
    public String tt() { return title; }
    public String gb() { return name; }
    public void gb(int versionCode) { this.appVersionCode = versionCode; }
    public String mk() { return savePath; }
    public List<Object> ox() { return headers; }
    public boolean p() { return showNotification; }
    public boolean np() { return pausable; }
    public String s() { return extra; }
    public String hg() { return mimeType; }
    public int mt() { return retryCount; }
    public String[] hv() { return outIp; }
    public List<String> bc() { return backUpUrls; }
    public boolean uq() { return needHttpsToHttpRetry; }
    public String vs() { return iconUrl; }
    public boolean dr() { return needRetryDelay; }
    public String gu() { return retryDelayTimeArray; }
    public String us() { return packageName; }
    public String fs() { return md5; }
    public long ba() { return expectFileLength; }
    public boolean e() { return needChunkDowngradeRetry; }
    public Object qy() { return chunkStrategy; }
    public int nf() { return executorGroup; }
    public boolean yo() { return headConnectionAvailable; }
    public boolean fv() { return needSdkMonitor; }
    public String fy() { return monitorScene; }
    public Object ho() { return enqueueType; }
    public boolean ic() { return ignoreDataVerify; }
    public String ru() { return downloadSettingJson; }
    public boolean lv() { return distinctDirectory; }
    public long zg() { return throttleNetSpeed; }
    public boolean hr() { return needIndependentProcess; }
    public PackageInfo ji() { return packageInfo; }
    public void d(PackageInfo info) { this.packageInfo = info; }
    public int ed() { return appVersionCode; }
    public String z() { return realPackageName; }
    public Map<String, Object> a() { return tempCache; }

    public boolean onlyWifi;

    /** The directory of the downloaded file. */
    public String mq() { return savePath; }
    /** The downloaded file's name. */
    public String uo() { return name; }
    /** Whether the download is set to run on Wi-Fi only. */
    public boolean to() { return onlyWifi; }

    public int status;
    public long curBytes;
    public long totalBytes;

    /** The download status. */
    public int w() { return status; }
    /** Same as w(): the download status. */
    public int v() { return status; }
    /** Bytes downloaded so far. */
    public long js() { return curBytes; }
    /** Total bytes of the download. */
    public long mb() { return totalBytes; }
    /** The package name of the downloaded app. */
    public String k() { return packageName; }

    public boolean pauseReserveOnWifi;

    /** Whether the paused download waits for Wi-Fi. */
    public boolean xp() { return pauseReserveOnWifi; }
    /** Stops waiting for Wi-Fi. */
    public void ia() { pauseReserveOnWifi = false; }
}
