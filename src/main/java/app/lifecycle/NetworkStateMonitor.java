/*
 * Checks the static ConnectivityManager for a usable internet connection and posts the result on
 * LiveEventBus's "network_changed" channel whenever it flips. connectivityManager must be set
 * before updateNetworkState runs; until then every check reports no connection. lastConnected
 * starts true, so the first check that finds no validated network posts false.
 */
package app.lifecycle;

import app.download.util.AppDownloadUtils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetworkStateMonitor {
    public static NetworkChangeCallback pendingTask;
    public static ConnectivityManager connectivityManager;
    public static final AtomicBoolean lastConnected = new AtomicBoolean(true);

    /**
     * 更新网络状态并触发通知
     */
    public static void updateNetworkState(){
        // Despite its name, this holds the new connected state. It ends true only when the active
        // network has the internet capability and is also validated. A null network, null
        // capabilities, a missing capability or an exception leaves it false.
        boolean changed = false;
        boolean isConnected = lastConnected.get();
        try {
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            AppDownloadUtils.logDebug("网络无互联网连接能力");
                        } else if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            AppDownloadUtils.logDebug("网络未验证");
                        } else {
                            changed = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppDownloadUtils.logErrorThrowable("检查网络连接状态失败", e);
        }
        // Posts only on a change. If the last state was true and the check now gives false, false
        // is stored and posted once; further false results post nothing.
        if (isConnected != changed) {
            lastConnected.set(changed);
            AppDownloadUtils.logDebug("网络状态更新: " + changed);
            LiveEventBus.get("network_changed").post(changed);
        }
    }
}
