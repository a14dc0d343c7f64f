/*
 * Declares a single SSO login call whose nullable ApiResponse result callers must null-check.
 */
package api

import com.core.model.BaseResponse
import com.core.model.UserInfo
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SsoApi {

    //sso登陆
    @POST("/v1/ssoUser/ssoLogin")
    suspend fun ssoLogin(@Body params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>?
}
