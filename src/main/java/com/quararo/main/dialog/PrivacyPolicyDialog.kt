/*
 * Shows a centered consent popup whose body text links to three policy documents and whose two
 * buttons report the user's choice to listeners supplied by the caller. The caller registers both
 * listeners through setCallbacks before the popup is shown. onCreate then builds the clickable
 * text and wires the buttons. Each link opens the same web route, passing only a different url and
 * title.
 */
package com.quararo.main.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.core.base.ext.onDebounceClick
import com.quararo.main.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 隐私政策弹窗
 */
class PrivacyPolicyDialog(context: Context) : CenterPopupView(context) {

    /**
     * Both listeners stay null until setCallbacks runs, so tapping a button before then does
     * nothing because of the safe calls below.
     */
    private var cancelCallback: OnCancelListener? = null
    private var confirmCallback: OnConfirmListener? = null

    /**
     * Returns this same dialog through also, so registration can be chained onto construction
     * before showing.
     */
    fun setCallbacks(cancel: OnCancelListener, confirm: OnConfirmListener): PrivacyPolicyDialog = also {
        this.cancelCallback = cancel
        this.confirmCallback = confirm
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun onCreate() {
        // Each setClickSpan applies to the text appended just before it, so only the three
        // bracketed titles become blue, non-underlined links while the joining words stay plain.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
            .append("在你使用青禾学堂App前，请认真阅读并了解")
            .append("《用户服务协议》").setClickSpan(Color.BLUE, false) { openUserAgreement(it) }
            .append("、").append("《隐私保护政策》").setClickSpan(Color.BLUE, false) { openPrivacyPolicy(it) }
            .append("和").append("《儿童隐私保护政策》").setClickSpan(Color.BLUE, false) { openChildPrivacyPolicy(it) }
            .append("，点击同意即表示你已阅读并同意全部条款。")
            .create()

        // Neither button dismisses the popup in this code; it only forwards the tap to the
        // registered listener.
        findViewById<TextView>(R.id.tv_exit).onDebounceClick {
            cancelCallback?.onCancel()
        }
        findViewById<TextView>(R.id.tv_agree).onDebounceClick {
            confirmCallback?.onConfirm()
        }
    }

    private fun openUserAgreement(view: View) {
        // All three openers build the same route and differ only in the url and title extras
        // handed to the web page.
        ARouter.getInstance().build("/main/web")
            .withString("url", "https://docs.app.example/#/agreement")
            .withString("title", "用户服务协议")
            .navigation()
    }

    private fun openPrivacyPolicy(view: View) {
        ARouter.getInstance().build("/main/web")
            .withString("url", "https://docs.app.example/#/privacy")
            .withString("title", "隐私保护政策")
            .navigation()
    }

    private fun openChildPrivacyPolicy(view: View) {
        ARouter.getInstance().build("/main/web")
            .withString("url", "https://docs.app.example/#/child_privacy")
            .withString("title", "儿童隐私保护政策")
            .navigation()
    }

}
