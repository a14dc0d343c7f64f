package common

import com.core.model.UserInfo
import com.tencent.mmkv.MMKV

/**
 * The signed-in user's tokens, kept in MMKV. The request header value lives under "Authorization",
 * the key the web pages read it from.
 */
object TokenStore {
    private const val AUTHORIZATION_KEY = "Authorization"
    private const val REFRESH_TOKEN_KEY = "refresh_token"

    fun saveToken(token: UserInfo.Token?) {
        // A null token leaves the tokens already stored unchanged.
        token ?: return
        val kv = MMKV.defaultMMKV()
        // The value is stored ready to send as a header. tokenType null with accessToken "abc"
        // gives "Bearer abc"; a null access token leaves "Bearer " with a trailing space.
        kv.encode(AUTHORIZATION_KEY, "${token.tokenType ?: "Bearer"} ${token.accessToken.orEmpty()}")
        kv.encode(REFRESH_TOKEN_KEY, token.refreshToken.orEmpty())
    }

    /** The Authorization header value, or "" before sign-in. */
    fun bearerToken(): String = MMKV.defaultMMKV().decodeString(AUTHORIZATION_KEY) ?: ""

    fun getRefreshToken(): String = MMKV.defaultMMKV().decodeString(REFRESH_TOKEN_KEY) ?: ""
}
