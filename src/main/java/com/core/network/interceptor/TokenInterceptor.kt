/*
 * Adds a bearer token to outgoing requests and, on a 401 or 403 answer, refreshes it through the
 * SSO API and retries once. One shared state value, guarded by synchronized(this), lets a single
 * thread refresh while the others wait and then reuse the new token. A failed refresh turns the
 * error into a 200 response with a JSON error body, and any other status resets the state to IDLE.
 */
package com.core.network.interceptor

import api.SsoApi
import com.core.model.UserInfo
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import common.TokenStore

class TokenInterceptor(private val authService: SsoApi) : Interceptor {
    // 保存刷新token的结果 + 错误信息
    enum class TokenState(var msg: String? = null) {
        IDLE,        // 什么都不做  默认状态
        REFRESHING,  // 正在刷新
        SUCCESS,     // 刷新成功
        FAILURE,     // 刷新失败
    }

    private var state: TokenState = TokenState.IDLE

    private suspend fun refreshToken(
        onSuccess: (UserInfo.Token) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // This runs inside runBlocking while the lock is held, so every thread that hits a 401 or
        // 403 waits at least these two seconds.
        delay(2000)

        val map = mapOf<String, String>(
            "type" to "refresh",
            "refreshToken" to TokenStore.getRefreshToken()
        )
        val response = authService.ssoLogin(map)

        // Only one of the three handlers fires for each response, and a success without a
        // tokenValue counts as a failure. A null response calls nothing, so the state stays
        // REFRESHING and the original error response is passed through.
        response?.onSuccess {
            data.data?.tokenValue?.let {
                onSuccess(it)
            } ?: onFailure(data.errorMsg)
        }
        response?.onError {
            onFailure(this.message())
        }
        response?.onException {
            onFailure(this.message())
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Requests marked with a none_token header are sent without an Authorization header.
        var newRequest = if (request.header("none_token") != null) {
            request.newBuilder().build()
        } else request.newBuilder()
            .header("Authorization", TokenStore.bearerToken())
            .build()

        var response = chain.proceed(newRequest)
        if (response.code == 401 || response.code == 403) {
            // 加锁
            synchronized(this) {
                // Refreshes when idle, and after a refresh again when the refused request already carried the new token
                if (state == TokenState.IDLE ||
                    state == TokenState.SUCCESS && newRequest.header("Authorization") == TokenStore.bearerToken()) {
                    runBlocking {
                        state = TokenState.REFRESHING
                        refreshToken(onSuccess = { tokenValue ->
                            TokenStore.saveToken(tokenValue)
                            state = TokenState.SUCCESS
                        }, onFailure = { msg ->
                            state = TokenState.FAILURE
                            state.msg = msg
                        })
                    }
                }

                // Example: two calls fail with the old token. The first one refreshes and sets
                // SUCCESS. The second sees that its header differs from the new token, so it skips
                // the refresh and only retries.
                if (state == TokenState.SUCCESS) {
                    // 用新的 token 重新请求
                    val retryRequest = newRequest.newBuilder()
                        .header("Authorization", TokenStore.bearerToken())
                        .build()
                    // The refused response is closed to free its connection before the single
                    // retry, and the retry's result is returned without being checked.
                    response.close()
                    response = chain.proceed(retryRequest)
                } else if (state.msg != null) {
                    val replaceResponse = JSONObject()
                        .put("errorCode", "403")
                        .put("errorMsg", state.msg)
                        .toString()
                    // FAILURE keeps its msg, so later 401 or 403 responses skip the refresh and
                    // get this same body until a normal response resets the state.
                    response.close()
                    response = response.newBuilder().body(replaceResponse.toResponseBody())
                        .code(200).build()
                }
            }
        } else synchronized(this) { state = TokenState.IDLE }
        return response
    }
}
