/*
 * Checks the Moshi adapters for BaseResponse<UserInfo> and UpdateInfo obtained from a plain
 * Moshi.Builder with no extra factories. One test reads a full sign-in answer, including unknown
 * keys and snake_case token keys, and round-trips it. The other feeds answers that lack required
 * fields or carry null in them and expects JsonDataException each time.
 */
package com.core.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelAdaptersTest {
    private val moshi = Moshi.Builder().build()
    private val userResponse = moshi.adapter<BaseResponse<UserInfo>>(
        Types.newParameterizedType(BaseResponse::class.java, UserInfo::class.java)
    )

    @Test
    fun signInAnswerReadsIntoUserWithToken() {
        // "extra" and "unknownKey" match no property and must be skipped, while token keys such as
        // access_token must map onto their camelCase properties.
        val json = """{"errorCode":"200","errorMsg":"ok","extra":1,"data":{"loginId":"u13800000000",
            "nickName":"Lin","age":8,"PointReadingNumber":3,"unknownKey":[1,2],
            "token":{"token_type":"bearer","access_token":"a1","refresh_token":"r1","expires_in":7200,
            "userId":"u1","userType":["student"]}}}"""
        val response = userResponse.fromJson(json)!!
        assertTrue(response.isSuccess)
        val user = response.data!!
        assertEquals("u13800000000", user.loginId)
        assertEquals(8, user.age)
        assertEquals(3, user.PointReadingNumber)
        // rjName is absent from the JSON and reads as null.
        assertNull(user.rjName)
        assertEquals("a1", user.token?.accessToken)
        assertEquals("r1", user.token?.refreshToken)
        assertEquals(7200, user.token?.expiresIn)
        assertEquals(listOf("student"), user.token?.userType)
        // written back and read again, it is the same user
        assertEquals(response, userResponse.fromJson(userResponse.toJson(response)))
    }

    @Test
    fun requiredFieldsAreRefused() {
        // Rejected, in order: data without loginId, a response without errorCode, and an explicit
        // null errorCode.
        assertThrows { userResponse.fromJson("""{"errorCode":"200","errorMsg":"ok","data":{"nickName":"Lin"}}""") }
        assertThrows { userResponse.fromJson("""{"errorMsg":"ok","data":null}""") }
        assertThrows { userResponse.fromJson("""{"errorCode":null,"errorMsg":"ok"}""") }
        val update = moshi.adapter(UpdateInfo::class.java)
        // Rejected without versionCode; the next line shows that fileUrl may be missing.
        assertThrows { update.fromJson("""{"versionName":"1.0.7","fileUrl":"http://x/a.apk"}""") }
        assertEquals(27, update.fromJson("""{"versionCode":27,"versionName":"1.0.7"}""")!!.versionCode)
    }

    /**
     * Only JsonDataException counts as a pass; any other exception propagates and fails the test.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: JsonDataException) {
            return
        }
        throw AssertionError("expected a JsonDataException")
    }
}
