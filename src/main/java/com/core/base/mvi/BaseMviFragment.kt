/*
 * Fragment base class that inflates a ViewBinding once per instance through inflateBinding and
 * returns its root from onCreateView. After the view exists, onViewCreated runs the subclass
 * hooks. Loading, toast and state-flow calls go to one lazily built BaseMviUi bound to the current
 * view's lifecycle. EventBus registration spans onStart to onStop, and most other lifecycle
 * callbacks only log.
 */
package com.core.base.mvi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.event.EventMessage
import kotlinx.coroutines.flow.Flow
import log.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基于ViewBinding的Fragment基类
 */
abstract class BaseMviFragment<VB : ViewBinding> : Fragment() {
    /**
     * The binding is built on first access, normally from onCreateView, using the fragment's own
     * layoutInflater. The inflater and container passed to onCreateView are ignored, and the same
     * binding serves every view the fragment creates.
     */
    protected val binding: VB by lazy { inflateBinding(layoutInflater) }
    /**
     * Set in onAttach by casting the host context, so a host that is not an Activity throws
     * ClassCastException. Reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    /**
     * Uses requireContext on first use, so any helper call before onAttach or after onDetach
     * throws. States are collected while the current view lives, so a view created again (back
     * from the back stack) gets a single collector.
     */
    private val helper by lazy {
        // The anonymous owner looks up viewLifecycleOwner each time its lifecycle is read. It does
        // not keep the owner of the view that existed when the helper was built.
        BaseMviUi(requireContext(), object : LifecycleOwner { override val lifecycle get() = viewLifecycleOwner.lifecycle })
    }

    /**
     * ## ❗❗❗❗❗❗❗❗❗❗❗❗❗ (初始化数据)❗❗❗❗❗❗❗❗❗❗❗❗❗
     */
    protected abstract fun initData()

    /**
     * (1️⃣): 监听数据变化 (观察到页面数据变化，刷新页面UI方法) ........ [initState]
     * (2️⃣): 监听View点击事件等 ........ [initListener]
     * (3️⃣): 初始化数据的加载 ........ [initData]
     * (4️⃣): 成员变量赋值相关 ........ [initView]
     */
    protected open fun initView() {}
    protected open fun initListener() {}

    /**
     * 监听界面数据变化
     */
    protected open fun initState() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.log("onAttach")
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.log("onCreate")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.log("onActivityCreated")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.log("onCreateView")
        // Because binding is lazy on the fragment, a view created again after onDestroyView gets
        // this same root object, along with whatever state the earlier view left in it.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.log("onViewCreated")
        // initState runs before initListener here, whereas the activity base calls its listener
        // hook before its observer hook.
        initView()
        initData()
        initState()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        LogUtils.log("onStart")
        // This call stays paired with unregister in onStop, since EventBus throws if this object
        // is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.log("onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.log("onStop")
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.log("onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.log("onDetach")
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    /**
     * ## Loading相关的方法⬇️
     */
    protected fun dismissLoading() {
        helper.dismissLoading()
    }

    protected fun showLoadingDialog(msg: String = "请等待...") {
        helper.showLoading(msg)
    }


    /**
     * ## Toast相关的方法⬇️
     */
    protected fun showToast(msg: String) {
        helper.showToast(msg)
    }

    /**
     * ## 处理StateFlow的状态变化
     */
    protected fun stateFlowHandle(
        flow: Flow<MviState>, force: Boolean = true,
        block: (MviState) -> Unit
    ) {
        helper.stateFlowHandle(flow, force, block)
    }

    /**
     * 接受事件与粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleEvent(event: EventMessage) {}

    /**
     * On each register in onStart, EventBus delivers the latest sticky EventMessage here at once,
     * so it can arrive again every time the fragment restarts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun handleStickyEvent(event: EventMessage) {}

    /**
     * 默认不处理，返回false
     */
    open fun handleMessage(what: Int, bundle: Bundle? = null): Boolean = false
}
