/*
 * Activity base class that lazily inflates a ViewBinding supplied by the subclass, sets its root
 * as content in onCreate, then runs the setup hooks. Loading, toast and state-flow calls go to one
 * BaseMviUi that uses this activity as both context and lifecycle owner. EventBus delivers events
 * only between onStart and onStop, and activity results are passed on to fragments.
 */
package com.core.base.mvi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.core.umeng.share.ShareActivity
import app.event.EventMessage
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMviActivity<VB : ViewBinding> : ShareActivity() {
    protected val binding: VB by lazy { inflateBinding(layoutInflater) }
    private val helper by lazy { BaseMviUi(this, this) }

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
        flow: Flow<MviState>,
        force: Boolean = true,
        block: (MviState) -> Unit
    ) {
        helper.stateFlowHandle(flow, force, block)
    }

    /**
     * 初始化一些监听 等等观察器
     *
     * (1️⃣): 监听数据变化 (观察到页面数据变化，刷新页面UI方法) ........ [stateFlowHandle]
     * (2️⃣): 监听View点击事件等 ........ [initListener]
     * (3️⃣): 初始化数据的加载 ........ [initData]
     * (4️⃣): 成员变量赋值相关 ........ [initView]
     */
    protected open fun initData() {}
    protected open fun initView() {}
    protected open fun initObserver() {}
    protected open fun initListener() {}

    /**
     * 接受事件与粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleEvent(event: EventMessage) {}

    /**
     * EventBus hands the latest sticky EventMessage to this method as soon as register runs in
     * onStart, so it fires again after every stop and start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun handleStickyEvent(event: EventMessage) {}

    /**
     * ******************************************为解决fragment OnActivityResult 相关 方法******************************************
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments held directly by supportFragmentManager are reached, so child fragments
        // nested inside them are not called here.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // binding.root is set as content before the hooks so initView can reach the views; the
        // hooks then run in the order view, data, listener, observer.
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        // This call must stay paired with unregister in onStop, because EventBus throws when the
        // same object is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
