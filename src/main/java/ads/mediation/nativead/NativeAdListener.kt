/*
 * Adapts callbacks from the native ad SDK, a reward listener, a dialog handle and a download
 * listener onto one object, where the integer mode decides how target is cast and which branch
 * runs. Load, failure, exposure and reward results are packed into a SparseArray keyed by integers
 * and passed to the target's callback. In these arrays key -99999987 holds a code, such as 60000
 * on load or 60001 on no ad, and key -99999985 holds null. Each callback casts target to the type
 * it expects, so target must match the callbacks the SDK will invoke, or a ClassCastException
 * follows. A lazily created mode-0 instance is shared through the companion.
 */
package ads.mediation.nativead

import gdtadapter.AdCallbackHolder
import gdtadapter.GdtMediaAdapter

import android.app.Dialog
import android.content.Context
import android.util.SparseArray

import app.download.util.AppDownloadUtils

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.ss.android.socialbase.downloader.c.e
import com.ss.android.socialbase.downloader.h.b
import com.ss.android.socialbase.downloader.u.d

import dialog.DialogHandle
import download.GlobalInfo
import gdtads.GdtAdError
import gdtads.GdtBridgeUtils
import gdtads.GdtEventAd
import gdtads.GdtNativeAd
import gdtads.GdtNativeListAd
import gdtads.GdtNativeListLoader
import gdtads.GdtNativeLoader
import gdtads.GdtRewardAd
import adclick.AdClickListener
import trace.TraceLog

import java.io.PrintWriter

/**
 * Shared listener whose behaviour depends on [mode]; [target] holds the object the
 * callbacks are forwarded to.
 */
class NativeAdListener(@JvmField var target: Any?, @JvmField val mode: Int) :
  NativeADUnifiedListener, ADRewardListener, NativeADEventListener, NativeADMediaListener, DialogHandle, e {
  /**
   * Mode 7 builds a TraceLog with event type 1 and target number 0 and stores it as target.
   * currentSystemTime is set twice, so the stored value is the second reading. Other modes leave
   * target null.
   */
  constructor(i: Int) : this(null, i) {
    if (i == 7) {
      val traceLog = TraceLog()
      traceLog.eventType = 1
      traceLog.targetNumber = 0
      traceLog.currentSystemTime = System.currentTimeMillis()
      target = traceLog
      traceLog.currentSystemTime = System.currentTimeMillis()
    }
  }

  constructor(context: Context) : this(context, 10)

  /**
   * Mode 13 shows a non-null dialog as soon as it is constructed. A null dialog makes isDialogShowing() return
   * false and showDialog() do nothing.
   */
  constructor(dialog: Dialog?) : this(dialog, 13) {
    if (dialog != null) {
      showDialog()
    }
  }

  /**
   * Forwards to the adEventListener of a GlobalInfo target. A null listener drops the call through
   * the safe call, while a target that is not a GlobalInfo throws.
   */
  override fun d(
    task: b,
    info: d,
    index: Int,
  ) {
    (target as GlobalInfo).adEventListener?.d(task, info, index)
  }

  override fun isDialogShowing(): Boolean {
    // Mode 0, the singleton's mode, reads a config flag instead of a dialog. It returns true only
    // when forbid_invalidte_download_file_install equals 1, and a missing key counts as 0. Any
    // other mode treats target as a nullable Dialog.
    return when (mode) {
      0 -> DownloadEnv.getConfig()
        .optInt("forbid_invalidte_download_file_install", 0) == 1

      else -> (target as Dialog?)?.isShowing ?: false
    }
  }

  /**
   * The cast is to a non-null PrintWriter, so a null target throws here.
   */
  fun println(o: Any?) {
    (target as PrintWriter).println(o)
  }

  override fun showDialog() {
    (target as Dialog?)?.show()
  }

  override fun onADClicked() {
    // Mode 4 logs the click and forwards it to a GdtEventAd. Every other mode expects an
    // AdCallbackHolder target.
    when (mode) {
      4 -> {
        AppDownloadUtils.logThreadInfo("onADClicked")
        (target as GdtEventAd).notifyClick()
      }

      else -> {
        (target as AdCallbackHolder).notifyOnClickAd()
      }
    }
  }

  override fun onADError(adError: AdError?) {
  }

  override fun onADExposed() {
    when (mode) {
      4 -> {
        AppDownloadUtils.logThreadInfo("onADExposed")
        val eventAd = target as GdtEventAd
        if (eventAd.callback != null) {
          val sparseArray = SparseArray<Any?>()
          // Fills the array through putResult, passing 60009 and the same two keys that onADLoaded
          // writes directly, before the GdtEventAd callback receives it.
          GdtBridgeUtils.putResult(60009, sparseArray, -99999987, -99999985, Void::class.java)
          eventAd.callback.apply(sparseArray)
        }
      }

      else -> {
        (target as AdCallbackHolder).notifyOnShowAd()
      }
    }
  }

  override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
    when (mode) {
      1 -> {
        AppDownloadUtils.logThreadInfo("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
        val nativeAdListener = target as GdtNativeLoader
        // Only the first ad is wrapped. A null or empty list, or a missing callback, produces no
        // callback at all, so the loader hears nothing. For example, a list of three ads yields
        // one GdtNativeAd under key 50005.
        if (nativeAdListener.callback != null && list != null && list.size > 0) {
          val sparseArray = SparseArray<Any?>()
          sparseArray.put(-99999987, 60000)
          sparseArray.put(-99999985, null)
          val nativeAd = list[0]
          val nativeAdWrapper = GdtNativeAd()
          nativeAdWrapper.released = false
          nativeAdWrapper.clickListener = AdClickListener(nativeAdWrapper, 1)
          nativeAdWrapper.adData = nativeAd
          sparseArray.put(50005, nativeAdWrapper)
          nativeAdListener.callback.apply(sparseArray)
        }
      }

      else -> {
        AppDownloadUtils.logThreadInfo("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
        val result = target as GdtNativeListLoader
        // Unlike mode 1, an empty list still reaches the callback, with an empty ArrayList under
        // key 50015. Each ad gets its own GdtNativeListAd, marked not released and given a mode-2
        // AdClickListener that points back at it.
        if (result.callback != null && list != null) {
          val sparseArray = SparseArray<Any?>()
          sparseArray.put(-99999987, 60000)
          sparseArray.put(-99999985, null)
          val adList = ArrayList<Any?>(list.size)
          list.forEach {
            val adEventData = GdtNativeListAd()
            adEventData.released = false
            adEventData.clickListener = AdClickListener(adEventData, 2)
            adEventData.adData = it
            adList.add(adEventData)
          }
          sparseArray.put(50015, adList)
          result.callback.apply(sparseArray)
        }
      }
    }
  }

  override fun onADStatusChanged() {
  }

  override fun onNoAD(adError: AdError?) {
    when (mode) {
      1 -> {
        AppDownloadUtils.logThreadInfo("onNoAD adError = $adError")
        // Failure reporting for mode 1 is handed to a static helper on GdtNativeLoader.
        GdtNativeLoader.notifyLoadFailed(
          target as GdtNativeLoader,
          adError
        )
      }

      else -> {
        AppDownloadUtils.logThreadInfo("onNoAD adError = $adError")
        val nativeAdListener = target as GdtNativeListLoader
        // The list loader receives code 60001 and the SDK error wrapped in GdtAdError under key
        // 50006. A null adError is still wrapped.
        if (nativeAdListener.callback != null) {
          val sparseArray = SparseArray<Any?>()
          sparseArray.put(-99999987, 60001)
          sparseArray.put(-99999985, null)
          sparseArray.put(50006, GdtAdError(adError))
          nativeAdListener.callback.apply(sparseArray)
        }
      }
    }
  }

  override fun onReward(map: MutableMap<String, Any>?) {
    GdtBridgeUtils.log("onReward map = ", map)
    // Reward callbacks assume a GdtRewardAd target whatever the mode. The SDK map, which may be
    // null, goes under key 50010.
    val rewardAd = target as GdtRewardAd
    if (rewardAd.callback != null) {
      val sparseArray = SparseArray<Any?>()
      GdtBridgeUtils.putResult(60007, sparseArray, -99999987, -99999985, Void::class.java)
      sparseArray.put(50010, map)
      rewardAd.callback.apply(sparseArray)
    }
  }

  override fun onVideoClicked() {
    // The video callbacks with bodies only log through MediationApiLog, using the tag of a
    // GdtMediaAdapter target.
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoClicked"
    )
  }

  override fun onVideoCompleted() {
  }

  override fun onVideoError(adError: AdError?) {
  }

  override fun onVideoInit() {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoInit: "
    )
  }

  override fun onVideoLoaded(i: Int) {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoLoaded: "
    )
  }

  override fun onVideoLoading() {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoLoading: "
    )
  }

  override fun onVideoPause() {
  }

  override fun onVideoReady() {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoReady"
    )
  }

  override fun onVideoResume() {
  }

  override fun onVideoStart() {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoStart"
    )
  }

  override fun onVideoStop() {
    MediationApiLog.i(
      (target as GdtMediaAdapter).tag,
      "onVideoStop"
    )
  }

  companion object {
    @Volatile
    @JvmField
    var instance: NativeAdListener? = null

    /**
     * Double-checked locking on the class object, together with the volatile field, creates one
     * mode-0 listener with a null target. The instance field is public, so other code can also
     * assign it directly.
     */
    @JvmStatic
    fun getInstance(): NativeAdListener {
      if (instance == null) {
        synchronized(NativeAdListener::class.java) {
          if (instance == null) {
            instance = NativeAdListener(0)
          }
        }
      }
      return instance!!
    }
  }
}
