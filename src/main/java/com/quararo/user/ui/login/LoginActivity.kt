/*
 * Signs a user in with a phone number and an SMS code through LoginViewModel. Clicks are checked
 * here and sent to the view model as LoginIntent values. The view model's state flow then drives
 * the screen: an Idle state starts the resend countdown, and a DataState carrying LoggedIn opens
 * the main screen in a fresh task. The single CountDownTimer is kept in countDown so that a
 * restart or onDestroy can cancel it.
 */
package com.quararo.user.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.base.mvi.DataState
import com.gyf.immersionbar.ImmersionBar
import com.quararo.user.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in by phone number and SMS code. The code can be asked for again after a countdown; signing
 * in needs the agreement box ticked and leads to the home screen.
 */
@AndroidEntryPoint
@Route(path = "/user/login")
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * The code can be requested again after sixty seconds; the timer ticks once a second.
         */
        private const val COUNTDOWN_MILLIS = 60_000L
    }

    private val viewModel: LoginViewModel by viewModels()
    private var countDown: CountDownTimer? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
    }

    override fun initListener() {
        binding.sendCodeText.onDebounceClick {
            // phone() shows a toast for an invalid number and returns null, so nothing is
            // dispatched.
            phone()?.let { viewModel.dispatch(LoginIntent.SendCode(it)) }
        }
        binding.loginText.onDebounceClick { login() }
        binding.userAgreementText.onDebounceClick {
            openWeb("https://docs.app.example/#/agreement", "用户服务协议")
        }
        binding.privacyAgreementText.onDebounceClick {
            openWeb("https://docs.app.example/#/privacy", "隐私保护政策")
        }
        binding.childPrivacyAgreementText.onDebounceClick {
            openWeb("https://docs.app.example/#/child_privacy", "儿童隐私保护政策")
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when {
                it is LoginUiState.Idle -> startCountDown()
                it is DataState<*> && it.subState is LoginUiState.LoggedIn -> {
                    // The two flags clear the task, so pressing back on the main screen does not
                    // return here. finish also removes this activity.
                    ARouter.getInstance().build("/main/main")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation(this)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer so it does not keep calling back into a destroyed activity.
        countDown?.cancel()
        super.onDestroy()
    }

    private fun phone(): String? {
        val phone = binding.phoneEdit.text.toString().trim()
        // The text is trimmed first, so surrounding spaces still pass the check. The check uses
        // RegexUtils' simple mobile-number pattern.
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号")
            return null
        }
        return phone
    }

    private fun login() {
        // Checks run in order: agreement, then phone, then code. The first failure shows its toast
        // and stops.
        if (!binding.agreeCheckBox.isChecked) {
            showToast("请先阅读并同意用户协议和隐私政策")
            return
        }
        val phone = phone() ?: return
        val code = binding.codeEdit.text.toString().trim()
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        viewModel.dispatch(LoginIntent.Login(phone, code))
    }

    /**
     * The code request has been answered: the send button waits out the countdown before it can
     * be used again.
     */
    private fun startCountDown() {
        // Cancelling the previous timer keeps two from running at once when Idle arrives again.
        countDown?.cancel()
        binding.sendCodeText.gone()
        binding.secondText.visible()
        countDown = object : CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. With 59,400 ms left, (59,400 + 999) / 1000 gives 60,
                // and with 400 ms left it gives 1, so the label never reads 0s before onFinish.
                binding.secondText.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                // Swaps the countdown label back for the send button.
                binding.secondText.gone()
                binding.sendCodeText.visible()
            }
        }.start()
    }

    private fun openWeb(url: String, title: String) {
        // The web screen gets the page address and its title as string extras.
        ARouter.getInstance().build("/main/web")
            .withString("url", url)
            .withString("title", title)
            .navigation(this)
    }
}
