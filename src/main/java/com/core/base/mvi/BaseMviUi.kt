/*
 * Collects an MVI state flow while the owner is at least STARTED and routes each state. Loading
 * states show or dismiss one loading popup. Error states become a centered toast or go to the
 * caller's block. Expired states clear the login flag and open the login route, and every other
 * state goes to the block. The popup reference is the only mutable state, shared by showLoading,
 * dismissLoading and the popup's dismiss callback.
 */
package com.core.base.mvi

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The context builds popups; the lifecycle owner scopes and restarts collection.
 */
class BaseMviUi constructor(private val context: Context, private val lifecycleOwner: LifecycleOwner) {
    private var loadingPopup: BasePopupView? = null

    fun dismissLoading(){
        // Dismisses after a 100 ms delay; the reference is cleared only by onDismiss, so a second
        // call before then targets the same popup.
        loadingPopup?.delayDismiss(100)
    }

    fun showLoading(message: String? = null){
        // Each call replaces the stored reference, so the popup shown before is dismissed first.
        loadingPopup?.dismiss()
        loadingPopup = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    // Clears the reference once this popup is dismissed, so a later dismissLoading
                    // has nothing stale to act on; a newer popup's reference stays.
                    if (loadingPopup === popupView) loadingPopup = null
                }
            })
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asLoading().apply {
                // A title is set only for a non-null message; stateFlowHandle calls showLoading
                // without one.
                message?.let {
                    setTitle(message)
                }
            }.show()
    }

    private fun handleLogout(message: String){
        showCancelableToast(message)
        // The flag is written before navigation, so the login screen already reads logged out.
        MMKV.defaultMMKV().encode("is_login", false)
        ARouter.getInstance()
            .build("/user/login")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    fun showToast(message: String, isCancel:Boolean = false) {
        ToastUtils.make().setGravity(
            Gravity.CENTER, 0, 0)
            .setBgColor(Color.parseColor("#A6000000"))
            .setTextSize(16).setTextColor(Color.WHITE)
            .setNotUseSystemToast().setDurationIsLong(isCancel).show(message)
    }

    fun showCancelableToast(message: String) {
        showToast(message, true)
    }

    fun stateFlowHandle(stateFlow: Flow<MviState>, handleError: Boolean, block: (MviState) -> Unit){
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            // Collection is cancelled below STARTED and restarted on each return, so a cold flow
            // runs again from the start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {

                    when (it) {
                        is LoadingState -> {
                            if (it.isShow)
                                showLoading()
                            else
                                dismissLoading()
                        }
                        is ErrorState -> {
                            // With handleError true, the block never receives an ErrorState.
                            if (handleError)
                                showToast(it.error)
                            else
                                block.invoke(it)
                        }
                        is ExpiredState -> {
                            // Expired states never reach the block.
                            handleLogout(it.msg)
                        }
                        else -> {block.invoke(it)}
                    }
                }
            }
        }

    }
}
