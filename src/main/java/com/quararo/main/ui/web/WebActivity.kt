/*
 * Shows a web page in a WebView under a toolbar and answers the page's bridge calls. ARouter fills
 * url and title during initView. initData then styles the status bar, loads url and registers the
 * jsCallApp handler, which maps the request's code to a reply and passes it to the callback.
 */
package com.quararo.main.ui.web

import log.LogUtils
import android.net.Uri
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.core.base.R
import com.core.base.ext.onDebounceClick
import com.core.base.ext.toJson
import com.core.base.mvi.BaseMviActivity
import com.core.network.NetworkConfig
import com.quararo.main.databinding.ActivityWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import org.json.JSONObject

@Route(path = "/main/web")
class WebActivity : BaseMviActivity<ActivityWebBinding>() {

    /**
     * Required route argument; reading it before ARouter injection in initView throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "url")
    lateinit var url: String

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(binding.toolbar)
            statusBarColor(R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick { finish() }
        // Without a title argument, the toolbar keeps the layout's own text.
        title?.let { t ->
            binding.title.text = t
        }
        binding.webView.loadUrl(url)
        binding.webView.settings.apply {
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
            blockNetworkImage = false
            domStorageEnabled = true
        }
        // 处理网页的 JS 调用，按 code 返回对应数据
        binding.webView.registerHandler("jsCallApp") { data, callback ->
            LogUtils.log("jsCallApp：$data")
            // 登录令牌只交给本应用服务器（NetworkConfig.baseUrl）上的页面
            val page = Uri.parse(binding.webView.url.orEmpty())
            val server = Uri.parse(NetworkConfig.baseUrl)
            val token = if (page.scheme == server.scheme && page.authority == server.authority)
                MMKV.defaultMMKV().decodeString("Authorization") else null
            // A missing code gives an empty string and falls to else. Data that isn't a JSON
            // object makes JSONObject throw, so the callback is not reached.
            val result = when (JSONObject(data).optString("code")) {
                "sy2" -> {//退出
                    finish()
                    ""
                }
                "ac1" -> {
                    token
                }
                "ac2" -> {//登录账号id
                    MMKV.defaultMMKV().decodeString("LOGIN_ID")
                }
                "cc2" -> {
                    mapOf(
                        "name" to AppUtils.getAppName(),
                        "appVersion" to AppUtils.getAppVersionName(),
                        "phoneType" to "ANDROID",
                        "phoneSystemVersion" to DeviceUtils.getSDKVersionName(),
                        "Authorization" to token,
                        "type" to "3"
                    ).toJson()
                }
                "ac16" -> "NOTE_STUDENT"
                else -> ""
            }
            // Non-empty replies are logged as *** so token values stay out of the log; null or
            // empty ones print as they are.
            LogUtils.log("jsCallApp result == ${if (result.isNullOrEmpty()) result else "***"}")
            callback.onCallBack(result)
        }
    }
}
