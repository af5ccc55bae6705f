/*
 * Listens for ConnectivityManager network callbacks, logs each one and then has
 * NetworkStateMonitor recompute the network state. No handler passes the network or its
 * capabilities on.
 */
package app.lifecycle

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.download.util.AppDownloadUtils.Companion.logDebug
import app.lifecycle.NetworkStateMonitor.updateNetworkState

/**
 * 网络状态变化回调
 */
class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
  // 网络可用时调用
  override fun onAvailable(network: Network) {
    super.onAvailable(network)
    logDebug("网络连接可用: $network")
    updateNetworkState()
  }
  // 网络状态变化时调用
  override fun onCapabilitiesChanged(
    network: Network,
    networkCapabilities: NetworkCapabilities
  ) {
    super.onCapabilitiesChanged(network, networkCapabilities)
    // 判断网络类型
    val networkType = when {
      // Wi-Fi is tested first, so a network with both transports logs 1 and one with neither logs
      // 0; the value is only logged.
      networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
      networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
      else -> 0
    }
    logDebug("网络类型变化: $networkType, 网络: $network")
    updateNetworkState() // 更新网络状态
  }
  // 网络丢失时调用
  override fun onLost(network: Network) {
    super.onLost(network)
    logDebug("网络连接断开: $network")
    updateNetworkState()
  }
  // 网络不可用时调用
  override fun onUnavailable() {
    super.onUnavailable()
    logDebug("网络不可用")
    updateNetworkState()
  }
}
