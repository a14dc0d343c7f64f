/*
 * Converts the signed-in user from UserInfo to UserInfoEntity and back, with one function for each
 * direction. Both functions pass every property by named argument to the property of the same
 * name. Because of that, argument order does not matter and no value is transformed on the way. A
 * property added to both classes has to be passed in both calls to survive a save and reload.
 */
package mapper

import com.core.model.UserInfo
import user.entity.UserInfoEntity

/** Copies the signed-in user between the server model and its Room row, field by field. */
object UserEntityMapper {
    /**
     * Builds the row to store. token is handed over as the same value the UserInfo holds, with no
     * conversion.
     */
    fun toEntity(info: UserInfo): UserInfoEntity = UserInfoEntity(
        loginId = info.loginId, photo = info.photo, trueName = info.trueName, userName = info.userName,
        nickName = info.nickName, rjName = info.rjName, age = info.age, sex = info.sex, grade = info.grade,
        gradeId = info.gradeId, bindDevice = info.bindDevice, macAddress = info.macAddress,
        learnedDurations = info.learnedDurations, type = info.type, hasBoundAndroidPen = info.hasBoundAndroidPen,
        createDateImMs = info.createDateImMs, medalSum = info.medalSum, score = info.score, model = info.model,
        isPenLink = info.isPenLink, subscribe = info.subscribe, PointReadingNumber = info.PointReadingNumber,
        actionPower = info.actionPower, curUserMedalNum = info.curUserMedalNum, unReadMsgCount = info.unReadMsgCount,
        hasJoinClass = info.hasJoinClass, hasChatAssistant = info.hasChatAssistant,
        primaryAccNickName = info.primaryAccNickName, identifyRela = info.identifyRela, wordNumber = info.wordNumber,
        bindingBox = info.bindingBox, aiDisplay = info.aiDisplay, mqttPass = info.mqttPass, startGrade = info.startGrade,
        flagDialog = info.flagDialog, teacherValidTime = info.teacherValidTime,
        enableVipActivity = info.enableVipActivity, token = info.token
    )

    /**
     * The mirror of toEntity: the same 38 properties, read from the row instead.
     */
    fun toUserInfo(entity: UserInfoEntity): UserInfo = UserInfo(
        loginId = entity.loginId, photo = entity.photo, trueName = entity.trueName, userName = entity.userName,
        nickName = entity.nickName, rjName = entity.rjName, age = entity.age, sex = entity.sex, grade = entity.grade,
        gradeId = entity.gradeId, bindDevice = entity.bindDevice, macAddress = entity.macAddress,
        learnedDurations = entity.learnedDurations, type = entity.type, hasBoundAndroidPen = entity.hasBoundAndroidPen,
        createDateImMs = entity.createDateImMs, medalSum = entity.medalSum, score = entity.score, model = entity.model,
        isPenLink = entity.isPenLink, subscribe = entity.subscribe, PointReadingNumber = entity.PointReadingNumber,
        actionPower = entity.actionPower, curUserMedalNum = entity.curUserMedalNum, unReadMsgCount = entity.unReadMsgCount,
        hasJoinClass = entity.hasJoinClass, hasChatAssistant = entity.hasChatAssistant,
        primaryAccNickName = entity.primaryAccNickName, identifyRela = entity.identifyRela, wordNumber = entity.wordNumber,
        bindingBox = entity.bindingBox, aiDisplay = entity.aiDisplay, mqttPass = entity.mqttPass, startGrade = entity.startGrade,
        flagDialog = entity.flagDialog, teacherValidTime = entity.teacherValidTime,
        enableVipActivity = entity.enableVipActivity, token = entity.token
    )
}
