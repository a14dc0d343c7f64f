/*
 * Adds a fixed Referer and a rebuilt User-Agent header to every outgoing OkHttp request. The
 * User-Agent is the device's default web agent, escaped to printable ASCII, followed by an app tag
 * carrying the version name and a nonce made fresh for each request.
 */
package com.core.network.interceptor

import android.content.Context
import android.webkit.WebSettings
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.AppUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import dagger.hilt.android.qualifiers.ApplicationContext

class HeaderInterceptor @Inject constructor() : Interceptor {

    /**
     * Set by Hilt field injection after construction, and read by buildUserAgent on every request.
     */
    @Inject
    @ApplicationContext
    lateinit var application: Context

    //生成时间戳和随机数
    private fun createNonce(): String {
        var nonce = ""
        try {
            val rand = (1000..9999).random().toString()
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val number = rand + timestamp
            val md5Hex = EncryptUtils.encryptMD5ToString(number)
            val md5Tail = md5Hex.substring(md5Hex.length - 4, md5Hex.length)
            // The last four hex characters are read in base 36, which always parses because hex
            // digits are valid base-36 digits; tail 1234 gives 49360, cut to 4936, while 00a1
            // gives 361, padded to 0361.
            var suffix = Integer.valueOf(md5Tail, 36).toString()             //进行字符转码
            if (suffix.length > 4) {
                suffix = suffix.substring(0, 4)                     //超过4字符取前4
            } else {
                suffix = String.format("%04d", Integer.valueOf(suffix))    //小于4补偿0
            }
            nonce = rand + timestamp + suffix
        } catch (e: Exception) {
            // On failure the stack trace is printed and the initial value is returned instead of a
            // partial nonce.
            e.printStackTrace()
        }
        return nonce
    }

    private fun buildUserAgent(): String {
        val userAgent: String = try { WebSettings.getDefaultUserAgent(application) } catch (e: Exception) { System.getProperty("http.agent") as String }
        val sb = StringBuilder()
        for (ch in userAgent) { // 遍历 userAgent，转义非可打印 ASCII 字符
            // Only 0x20 to 0x7E pass through, since OkHttp rejects header values that contain
            // other characters.
            if (ch.code > 0x1F && ch.code < 0x7f) {
                sb.append(ch)
            } else {
                sb.append(
                    String.format("\\u%04x", ch.code)
                )
            }
        }

        sb.append(" Mpen/A:APP_B:RJZX_V:${AppUtils.getAppVersionName()}_C:${createNonce()}")

       return sb.toString()
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var build = request.newBuilder()
        build = build.url(request.url)
        // header() replaces any existing value with the same name instead of adding a second one.
        build = build.header("Referer", "mpenAndroid")
        build = build.header("User-Agent", buildUserAgent())
        return chain.proceed(build.build())
    }
}
