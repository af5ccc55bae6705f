/*
 * Supplies a generic base Activity that builds its ViewBinding by reflection from the subclass's
 * type argument, then runs a fixed chain of overridable init hooks from a final onCreate. It
 * records each instance in ActivityStack as a weak reference and removes it on destroy. The back
 * key uses that stack to decide between closing the page and a double-press exit. The ViewModel's
 * loading LiveData drives a lazily built LoadingDialog. Optional inset views get status-bar and
 * navigation-bar padding. It also wraps PermissionX for runtime permission requests.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.dream.baselib.widget.LoadingDialog
import com.permissionx.guolindev.PermissionX
import app.download.util.AppDownloadUtils.Companion.logDebug
import app.download.util.AppDownloadUtils.Companion.showToast
import app.lifecycle.NetworkStateMonitor
import app.viewext.createBindingFromGeneric
import lifecycle.ActivityStack
import java.lang.ref.WeakReference

/**
 * Subclasses pass their generated binding class as VB; that type argument is what
 * createBindingFromGeneric resolves when onCreate builds the binding.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /** 子类类名，用于日志标识与调试区分 */
    @Suppress("UNCHECKED_CAST")
    private val className = this::class.java.simpleName

    /**
     * 双击返回退出时，记录上一次按返回键的时间戳（毫秒）。
     * 配合 [backPressIntervalMillis] 判断是否在“第二下”之内。
     */
    private var lastBackPressTime = 0L

    /** 子类的 ViewBinding，在 onCreate 中根据子类泛型参数 VB 创建 */
    lateinit var binding: VB
    /**
     * Alias for binding; both read the same lateinit field, so reading either before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    val mBinding: VB get() = binding

    /** 页面对应的 ViewModel */
    private val defaultViewModel: BaseViewModel by viewModels()
    /**
     * Created only on the first loading emission, and false also creates it, so the dialog never
     * exists for pages that never set loading.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Override to return a subclass ViewModel; onCreate observes loading and error on whatever
     * this returns, so the override decides which instance drives the dialog.
     */
    open fun getViewModel(): BaseViewModel = defaultViewModel

    /**
     * 顶部状态栏区域的安全边距视图。
     * 请在正文布局 XML 顶部（状态栏下方）放置一个“透明占位 View”，然后在子类覆写此属性返回它。
     * - 例：子类的 XML 中添加 <View android:id="@+id/viewStatusBar" ... />
     * - 意义：用于适配状态栏（包括刘海/挖孔区域），指定一个 View 计算顶部安全边距以避免内容被状态栏覆盖。
     * - 用法：如需启用，请在子类覆写并返回该视图：override val topInsetView: View? get() = binding.viewStatusBar
     *        返回 null 表示不启用顶部安全边距处理。
     */
    open val topInsetView: View? get() = null

    /**
     * 底部导航区域的安全边距视图（用于避开全面屏底部手势/虚拟导航条）。
     * 请在正文布局 XML 底部放置一个“透明占位 View”，然后在子类覆写此属性返回它。
     * - 例：<View android:id="@+id/viewNavigationBar" ... />
     * - 用法：override fun getBottomInsetView(): View = binding.viewNavigationBar
     *        返回 null 表示不启用底部安全边距处理。
     */
    open fun getBottomInsetView(): View? = null

    /**
     * 连续两次按返回键的时间间隔阈值（毫秒），默认 2000L（2 秒）。
     * - 使用场景：在 [onBackPressed] 中，根据与 [lastBackPressTime] 的差值与本阈值比较，
     *   决定是提示“再按一次退出”还是执行 super.onBackPressed()。
     */
    private val backPressIntervalMillis: Long = 2000L

    /**
     * 物理返回键按下时的处理逻辑，根据 Activity 栈状态决定关闭当前页面或双击退出
     */
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        // 统计栈中仍存活的 Activity 数量
        val validControllers = ActivityStack.activities.count { it.get() != null }

        // 存在多个存活的 Activity 时直接关闭当前页面
        if (validControllers > 1) {
            // With more than one live reference in the stack, back only closes this page; the
            // double-press check applies only to the last one.
            finish()
            // Returning here also leaves lastBackPressTime untouched, so presses on non-root pages
            // never count toward the exit window.
            return
        }

        // 仅剩一个 Activity 时，通过双击检测决定是否执行系统返回操作
        val currentTime = System.currentTimeMillis()
        // 判断是否在 2 秒内按了第二下
        if (currentTime - lastBackPressTime < backPressIntervalMillis) {
            // 执行默认返回处理逻辑
            super.onBackPressed()
        } else {
            // lastBackPressTime starts at 0, so the first press always lands here; e.g. press at
            // 10000 ms records it, press at 11500 ms gives 1500 < 2000 and exits, but a press at
            // 12500 ms gives 2500, shows the toast again and restarts the window.
            lastBackPressTime = currentTime
            // 提示用户再次点击退出
            "再按一次退出".showToast(this)
        }
    }

    /**
     * Activity 创建时的核心初始化流程
     *
     * @param savedInstanceState 保存的实例状态，用于恢复页面状态
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        //启用边到边
        enableEdgeToEdge()
        // enableEdgeToEdge runs before super.onCreate so the window is already drawing behind the
        // system bars when the content and inset listeners are set up.
        super.onCreate(savedInstanceState)

        // 仅读取，结果不使用
        NetworkStateMonitor.lastConnected.get()

        // 将当前 Activity 加入栈
        ActivityStack.activities.add(WeakReference(this))
        // 记录 Activity 入栈的日志
        logDebug("添加Activity: ${this::class.java.simpleName}")

        // 通过反射使用泛型参数 VB 创建 ViewBinding（泛型来源于子类）
        @Suppress("UNCHECKED_CAST")
        binding = createBindingFromGeneric { clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        } as VB

        // initExtras runs after binding exists but before setContentView, so it can read the
        // intent and binding fields but views are not attached yet.
        initExtras()
        //设置布局
        setContentView(binding.root)
        // Runs after setContentView, so this hook and initStatusBar can work with the attached
        // view hierarchy.
        initNavigation()
        initStatusBar()

        //初始化view
        initView()
        setupViews()

        //初始化数据
        initData()

        //初始化监听
        initListeners()
        initClickListeners()
        initEvents()
        initBackButton()

        //初始化状态
        initStatus()

        //观察livedata
        initObservers()
        // initRequest and showInterstitialAd run before the loading observer below is registered;
        // LiveData still delivers the latest value to the new observer once the Activity is
        // started.
        initRequest()
        showInterstitialAd()

        //观察viewModel
        getViewModel().loading.observe(this) {
            // Dialog visibility follows the last loading value; showLoading and hideLoading calls
            // are not counted, so one hideLoading closes it even if several calls showed it.
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }
        getViewModel().error.observe(this) {
        }

        //顶部安全边距设置
        topInsetView?.let {
            // topInsetView is read once here, after all hooks, so a subclass override must return
            // a view that already exists in the bound layout.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val top =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top //系统状态栏高度，单位px
                // updatePadding replaces the top padding with the inset value; any top padding set
                // in XML is overwritten, e.g. 8px in XML and a 96px bar gives 96px, not 104px.
                view.updatePadding(top = top) //更新顶部内边距，单位px
                // Returning the insets unconsumed lets child views and the bottom listener's view
                // still receive them.
                insets//返回原始 insets，继续向下透传
            }
        }
        //底部安全边距设置
        getBottomInsetView()?.let {
            // Only the navigationBars bottom inset is used here, unlike the top, which uses
            // systemBars.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                //导航栏高度，单位px
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // 更新底部内边距以避免与导航栏重叠
                view.updatePadding(bottom = bottom)
                insets
            }
        }
    }

    /**
     * Activity 销毁时将其移出 Activity 栈并记录日志
     */
    override fun onDestroy() {
        // removeAll also drops references whose Activity has been collected, so the live count in
        // onBackPressed stays accurate.
        super.onDestroy()
        //从栈中删除当前 Activity 及已失效的引用
        ActivityStack.activities.removeAll { it.get() == null || it.get() == this }
        //记录 Activity 出栈的日志
        logDebug("移除Activity: ${this::class.java.simpleName}")

        logDebug("Activity onDestroy: $className")
    }


    override fun onPause() {
        super.onPause()
        logDebug("Activity onPause: $className")
    }

    override fun onResume() {
        super.onResume()
        logDebug("Activity onResume: $className")
    }


    /**
     * 申请权限
     */
    fun requestPermissions(
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: (deniedList: List<String>) -> Unit
    ) {
        // PermissionX shows the explain dialog for denials it can ask about again and the settings
        // dialog for permanent denials; onGranted runs only if every requested permission is
        // granted, otherwise onDenied gets the denied names.
        PermissionX.init(this)
            .permissions(
                permissions
            )
            .onExplainRequestReason { scope, deniedList ->
                //为用户提供说明
                scope.showRequestReasonDialog(
                    deniedList,
                    "我们需要这些权限以获得更好的体验",
                    "确定",
                    "不需要"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                //引导用户到应用设置以启用权限
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要开启权限",
                    "确定",
                    "不需要",
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // 所有请求的权限都已获准，执行后续操作
                    onGranted()
                } else {
                    //用户拒绝权限的处理逻辑
                    onDenied(deniedList)
                }
            }
    }


    /**
     * 初始化监听器
     */
    abstract fun initListeners()

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * 初始化livedata
     */
    abstract fun initObservers()

    /**
     * 初始化状态
     */
    open fun initStatus() {}

    /**
     * 初始化请求
     */
    abstract fun initRequest()


    /**
     * 初始化 VIEW
     */
    open fun initView() {
        //通用初始化view，可选实现
    }

    /**
     * Each hook is empty by default and called exactly once from onCreate in this order:
     * initExtras, initNavigation, initStatusBar, initView, setupViews, initData, initListeners,
     * initClickListeners, initEvents, initBackButton, initStatus, initObservers, initRequest,
     * showInterstitialAd.
     */
    open fun initExtras() {}
    open fun initNavigation() {}
    open fun initStatusBar() {}
    open fun setupViews() {}
    open fun initClickListeners() {}
    open fun initEvents() {}
    open fun initBackButton() {}
    open fun showInterstitialAd() {}
    open fun getLoadingView(): View? = null

    fun appFinish() = finish()


}
