/*
 * Converts UserInfo.Token to and from JSON with Moshi. It maps the wire names token_type,
 * access_token, refresh_token and expires_in to tokenType, accessToken, refreshToken and
 * expiresIn, while userId and userType keep their names. fromJson collects up to six values by
 * options index and skips any other key. toJson writes all six keys back under the wire names.
 */
package com.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserInfo_TokenJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo.Token>() {
    /**
     * Indices 0 to 5 drive the when branches in fromJson, so order matters; for example
     * "expires_in" is index 3 and is stored in expiresIn.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("token_type", "access_token", "refresh_token", "expires_in", "userId", "userType")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tokenType")

    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * whose elements go through its String adapter.
     */
    val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userType")

    /**
     * Absent keys leave their values null and repeated keys keep the last value; no field here
     * throws when it is missing.
     */
    override fun fromJson(reader: JsonReader): UserInfo.Token {
        var tokenTypeValue: String? = null
        var accessTokenValue: String? = null
        var refreshTokenValue: String? = null
        var expiresInValue: Int? = null
        var userIdValue: String? = null
        var userTypeValue: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tokenTypeValue = stringAdapter.fromJson(reader)
                1 -> accessTokenValue = stringAdapter.fromJson(reader)
                2 -> refreshTokenValue = stringAdapter.fromJson(reader)
                3 -> expiresInValue = nullableIntAdapter.fromJson(reader)
                4 -> userIdValue = stringAdapter.fromJson(reader)
                5 -> userTypeValue = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example {"token_type":"Bearer","expires_in":3600,"scope":"x"} gives tokenType Bearer
        // and expiresIn 3600, skips scope and leaves the other four fields null.
        return UserInfo.Token(
            tokenType = tokenTypeValue,
            accessToken = accessTokenValue,
            refreshToken = refreshTokenValue,
            expiresIn = expiresInValue,
            userId = userIdValue,
            userType = userTypeValue
        )
    }

    override fun toJson(writer: JsonWriter, token: UserInfo.Token?) {
        if (token == null) throw NullPointerException(
            "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
        )

        // The output uses the wire names, not the property names, so it matches the names fromJson
        // looks for.
        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, token.tokenType)
        writer.name("access_token")
        stringAdapter.toJson(writer, token.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, token.refreshToken)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, token.expiresIn)
        writer.name("userId")
        stringAdapter.toJson(writer, token.userId)
        writer.name("userType")
        listOfStringAdapter.toJson(writer, token.userType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInfo.Token)"
}
