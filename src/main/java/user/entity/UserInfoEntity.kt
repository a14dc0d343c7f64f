/*
 * Defines the Room table row for one user profile, keyed by loginId, where every other column may
 * be null. The read-only properties at the end return the same stored values under alternate names
 * and add no columns.
 */
package user.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.core.model.UserInfo

@Entity
data class UserInfoEntity(
    @PrimaryKey val loginId: String,
    val photo: String?,
    val trueName: String?,
    val userName: String?,
    val nickName: String?,
    val rjName: String?,
    val age: Int?,
    val sex: String?,
    val grade: String?,
    val gradeId: String?,
    val bindDevice: String?,
    val macAddress: String?,
    val learnedDurations: Float?,
    val type: String?,
    val hasBoundAndroidPen: Boolean?,
    val createDateImMs: Long?,
    val medalSum: Int?,
    val score: Int?,
    val model: String?,
    val isPenLink: Boolean?,
    val subscribe: Boolean?,
    val PointReadingNumber: Int?,
    val actionPower: Int?,
    val curUserMedalNum: Int?,
    val unReadMsgCount: Int?,
    val hasJoinClass: Boolean?,
    val hasChatAssistant: Boolean?,
    val primaryAccNickName: String?,
    val identifyRela: String?,
    val wordNumber: Int?,
    val bindingBox: Boolean?,
    val aiDisplay: Boolean?,
    val mqttPass: String?,
    val startGrade: String?,
    val flagDialog: Boolean?,
    val teacherValidTime: Int?,
    val enableVipActivity: Boolean?,
    val token: UserInfo.Token?
) {
    // The names the DAO reads the columns by.
    val loginIdValue: String get() = loginId
    /**
     * Each alias is a getter with no backing field, so Room maps no column to it and it always
     * returns the constructor value.
     */
    val userNameValue: String? get() = userName
    val nickNameValue: String? get() = nickName
    val rjNameValue: String? get() = rjName
    val ageValue: Int? get() = age
    val sexValue: String? get() = sex
    val gradeValue: String? get() = grade
    val macAddressValue: String? get() = macAddress
    val typeValue: String? get() = type
    val scoreValue: Int? get() = score
    /**
     * A Kotlin property named with an "is" prefix gets a Java getter called isPenLinkValue.
     * JvmName renames that getter to getIsPenLinkValue.
     */
    @get:JvmName("getIsPenLinkValue")
    val isPenLinkValue: Boolean? get() = isPenLink
    val subscribeValue: Boolean? get() = subscribe
    val unReadMsgCountValue: Int? get() = unReadMsgCount
    val wordNumberValue: Int? get() = wordNumber
    val mqttPassValue: String? get() = mqttPass
    val startGradeValue: String? get() = startGrade
    val flagDialogValue: Boolean? get() = flagDialog
    val teacherValidTimeValue: Int? get() = teacherValidTime
    val tokenValue: UserInfo.Token? get() = token
    /**
     * Unlike the other aliases, this one ends in Flag, so callers must read it by that name.
     */
    val enableVipActivityFlag: Boolean? get() = enableVipActivity
}
