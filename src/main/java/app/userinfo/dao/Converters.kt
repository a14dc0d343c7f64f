package app.userinfo.dao

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.core.model.UserInfo
import com.squareup.moshi.Moshi

/**
 * Stores the user's token as its JSON text in the token column. Provided to the database
 * builder (addTypeConverter) because it needs the app's Moshi.
 */
@ProvidedTypeConverter
class Converters(moshi: Moshi) {
    private val adapter = moshi.adapter(UserInfo.Token::class.java)

    @TypeConverter
    fun fromToken(token: UserInfo.Token?): String? = token?.let { adapter.toJson(it) }

    /**
     * JSON "null" gives null, and malformed text makes Moshi throw.
     */
    @TypeConverter
    fun toToken(json: String): UserInfo.Token? = adapter.fromJson(json)
}
