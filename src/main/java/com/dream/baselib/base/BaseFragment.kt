/*
 * Supplies a generic base Fragment that inflates its ViewBinding by reflection in a final
 * onCreateView. It holds the binding only between onCreateView and onDestroyView. onViewCreated
 * sets an insets listener and then calls the init hooks in a fixed order. It shares a
 * BaseViewModel with the host Activity and logs lifecycle events.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.jalrotia.hcgpc.SharedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.download.util.AppDownloadUtils.Companion.logDebugTagged
import app.download.util.AppDownloadUtils.Companion.logErrorTagged
import app.viewext.createBindingFromGeneric

/**
 * Fragment 基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }


    /** 子类类名，用于日志标识与调试区分 */
    @Suppress("UNCHECKED_CAST")
    private val className = this::class.java.simpleName

    /**
     * 视图绑定，视图销毁后置空
     */
    private var _binding: VB? = null
    /**
     * The !! throws NullPointerException outside the view's lifetime, so read binding only between
     * onCreateView and onDestroyView.
     */
    val binding: VB get() = _binding!!

    /**
     * 与宿主 Activity 共享的 ViewModel
     */
    val viewModelDelegate by activityViewModels<BaseViewModel>()

    /**
     * 通过子类泛型参数 VB 创建 ViewBinding 并返回其根视图
     * @param inflater 布局加载器
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return [View]
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup, Boolean) with
        // attachToParent false, because the FragmentManager adds the returned root to the
        // container itself.
        return try {
            @Suppress("UNCHECKED_CAST")
            (createBindingFromGeneric { clazz ->
                clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, inflater, container, false) as VB
            } as VB).also { binding ->
                _binding = binding
            }.root
        } catch (e: Exception) {
            // Any reflection or inflate failure is logged and rethrown as RuntimeException, so a
            // bad type argument fails fast when the view is created.
            e.printStackTrace()
            logErrorTagged(tag = "inflateBindingWithGeneric", msg = "inflateBindingWithGeneric: $e")
            // 把内部错误当成异常抛出，调用方及早发现
            throw RuntimeException("ViewBinding inflate 失败: ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebugTagged(tag = className, msg = "Fragment onDestroy: $className")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be collected while the Fragment instance
        // stays on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        logDebugTagged(tag = className, msg = "Fragment onPause: $className")
    }

    override fun onResume() {
        super.onResume()
        logDebugTagged(tag = className, msg = "Fragment onResume: $className")
    }

    /**
     * 视图创建完成后依次执行初始化，并观察 ViewModel
     * @param view 视图
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed on the root view before the hooks run, so the hooks may replace it with their
        // own listener on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, SharedListener(this, 0))
        //初始化view
        initView()
        // Hook order here is initView, initViews, initRequest, initData, initListeners,
        // initObservers; unlike BaseActivity, initRequest runs before initData.
        initViews()

        //初始化请求
        initRequest()
        //初始化数据
        initData()
        //初始化监听
        initListeners()
        initObservers()

        //观察viewModel
        viewModelDelegate.loading.observe(requireActivity()) {
        }
        // These observers use the Activity as owner, so they stay registered until the Activity is
        // destroyed, not just this Fragment's view.
        viewModelDelegate.error.observe(requireActivity()) {
        }
    }

    /**
     * 初始化 VIEW
     */
    open fun initView() {}

    open fun initViews() {}

    /**
     * 初始化监听器
     */
    abstract fun initListeners()


    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化livedata
     */
    abstract fun initObservers()

    /**
     * 初始化请求
     */
    abstract fun initRequest()


}
