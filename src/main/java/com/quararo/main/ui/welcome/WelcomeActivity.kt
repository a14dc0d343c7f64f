/*
 * Decides where a launch goes: without stored privacy consent it shows a dialog that only its own
 * buttons can close, and agreeing stores the flag, runs the app's post-consent start-up and moves
 * on at once. With consent stored, it asks the view model for a timer and moves on when the state
 * becomes Splash. Both paths end in goOn, which picks the home screen or the login route from a
 * stored login flag and then finishes.
 */
package com.quararo.main.ui.welcome

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pep.note.NoteApp
import com.quararo.main.databinding.ActivityWelcomeBinding
import com.quararo.main.dialog.PrivacyPolicyDialog
import com.quararo.main.ui.main.MainActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: asks for privacy consent once, then shows the splash for a moment and goes on to
 * the home screen when signed in, or to sign-in.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    companion object {
        /** MMKV key: the user agreed to the privacy policy. */
        const val KEY_AGREE_PRIVACY = "is_agree_privacy"
        private const val SPLASH_MILLIS = 1500L
    }

    private val viewModel: WelcomeViewModel by viewModels()
    /**
     * Kept so agreePrivacy can close the dialog; it stays null whenever consent was already
     * stored.
     */
    private var privacyDialog: BasePopupView? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initData() {
        // decodeBool gives false for a key never written, so a fresh install takes the dialog
        // branch.
        if (MMKV.defaultMMKV().decodeBool(KEY_AGREE_PRIVACY)) {
            viewModel.dispatch(WelcomeIntent.StartTimer(SPLASH_MILLIS))
        } else {
            showPrivacyPolicy()
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            if (it is WelcomeState.Splash) goOn()
        }
    }

    private fun showPrivacyPolicy() {
        privacyDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PrivacyPolicyDialog(this).setCallbacks({ finish() }, { agreePrivacy() }))
            .show()
    }

    /**
     * Records the consent and runs the application's post-consent start-up phase.
     */
    private fun agreePrivacy() {
        MMKV.defaultMMKV().encode(KEY_AGREE_PRIVACY, true)
        (application as NoteApp).onPrivacyAgreed()
        privacyDialog?.dismiss()
        goOn()
    }

    private fun goOn() {
        // goOn is reachable from both agreePrivacy and the Splash observer; once finish() has run,
        // a later call stops here instead of navigating twice.
        if (isFinishing) return
        if (MMKV.defaultMMKV().decodeBool("is_login")) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            ARouter.getInstance().build("/user/login").navigation(this)
        }
        // Removing the welcome screen means pressing back on the next screen does not return to
        // it.
        finish()
    }
}
