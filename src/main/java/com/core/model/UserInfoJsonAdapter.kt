/*
 * Converts UserInfo objects to and from JSON with Moshi. fromJson reads each key, uses selectName
 * to map it to its index in options, and decodes the value with a delegate chosen by the field's
 * type: String, Int, Float, Boolean, Long or the nested Token object. Values collect in local
 * variables until the object ends, and then UserInfo is built in a single constructor call. toJson
 * does the reverse and writes all 38 keys in options order through the same delegates. loginId is
 * the one required field; every other field may be absent or null.
 */
package com.core.model

import com.squareup.moshi.internal.Util as UserInfoConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
    /**
     * The 38 names sit at indices 0 to 37, which the when branches in fromJson use directly, so
     * reordering or inserting a name shifts every later branch. Matching is exact and
     * case-sensitive: PointReadingNumber (index 21) matches, but pointReadingNumber would return
     * -1 and be skipped.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "loginId", "photo", "trueName", "userName", "nickName",
            "rjName", "age", "sex", "grade", "gradeId",
            "bindDevice", "macAddress", "learnedDurations", "type",
            "hasBoundAndroidPen",
            "createDateImMs", "medalSum", "score", "model",
            "isPenLink", "subscribe", "PointReadingNumber", "actionPower",
            "curUserMedalNum", "unReadMsgCount", "hasJoinClass", "hasChatAssistant",
            "primaryAccNickName", "identifyRela", "wordNumber", "bindingBox",
            "aiDisplay", "mqttPass", "startGrade", "flagDialog",
            "teacherValidTime", "enableVipActivity", "token"
        )

    /**
     * This non-null String delegate is used only for loginId; the nullable variant below handles
     * every other text field.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loginId")
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")
    /**
     * Asking for the boxed javaObjectType instead of the primitive class gives delegates that read
     * a JSON null as a Kotlin null instead of failing. This is what lets the numeric and boolean
     * fields stay optional.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "age")
    val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "learnedDurations")
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBoundAndroidPen")
    val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "createDateImMs")
    /**
     * The nested token object is read and written by whatever adapter this Moshi instance supplies
     * for UserInfo.Token. All delegates are looked up once, when this adapter is constructed, and
     * reused by every call.
     */
    val tokenAdapter: JsonAdapter<UserInfo.Token?> =
        moshi.adapter(UserInfo.Token::class.java, emptySet(), "token")

    /**
     * Each local starts null, so a key missing from the JSON leaves its field null; a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        var loginIdValue: String? = null
        var photo: String? = null
        var trueName: String? = null
        var userNameValue: String? = null
        var nickNameValue: String? = null
        var rjNameValue: String? = null
        var ageValue: Int? = null
        var sexValue: String? = null
        var gradeValue: String? = null
        var gradeId: String? = null
        var bindDevice: String? = null
        var macAddressValue: String? = null
        var learnedDurations: Float? = null
        var typeValue: String? = null
        var hasBoundAndroidPen: Boolean? = null
        var createDateImMs: Long? = null
        var medalSum: Int? = null
        var scoreValue: Int? = null
        var model: String? = null
        var isPenLinkValue: Boolean? = null
        var subscribeValue: Boolean? = null
        var pointReadingNumber: Int? = null
        var actionPower: Int? = null
        var curUserMedalNum: Int? = null
        var unReadMsgCountValue: Int? = null
        var hasJoinClass: Boolean? = null
        var hasChatAssistant: Boolean? = null
        var primaryAccNickName: String? = null
        var identifyRela: String? = null
        var wordNumberValue: Int? = null
        var bindingBox: Boolean? = null
        var aiDisplay: Boolean? = null
        var mqttPassValue: String? = null
        var startGradeValue: String? = null
        var flagDialogValue: Boolean? = null
        var teacherValidTimeValue: Int? = null
        var enableVipActivityValue: Boolean? = null
        var tokenValue: UserInfo.Token? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other fields, a JSON null for loginId is rejected at once. A null
                // from the delegate throws the converter's unexpectedNull exception, naming
                // loginId and the reader's current path.
                0 -> loginIdValue = stringAdapter.fromJson(reader) ?: throw UserInfoConverter.unexpectedNull(
                    "loginId", "loginId", reader
                )

                1 -> photo = nullableStringAdapter.fromJson(reader)
                2 -> trueName = nullableStringAdapter.fromJson(reader)
                3 -> userNameValue = nullableStringAdapter.fromJson(reader)
                4 -> nickNameValue = nullableStringAdapter.fromJson(reader)
                5 -> rjNameValue = nullableStringAdapter.fromJson(reader)
                // age, like every Int field here, ends up null both when the key is absent and
                // when its value is JSON null, so the two cases cannot be told apart afterwards.
                6 -> ageValue = nullableIntAdapter.fromJson(reader)
                7 -> sexValue = nullableStringAdapter.fromJson(reader)
                8 -> gradeValue = nullableStringAdapter.fromJson(reader)
                9 -> gradeId = nullableStringAdapter.fromJson(reader)
                10 -> bindDevice = nullableStringAdapter.fromJson(reader)
                11 -> macAddressValue = nullableStringAdapter.fromJson(reader)
                // learnedDurations is held as a Float, so a JSON number with more precision than a
                // Float can hold is rounded.
                12 -> learnedDurations = nullableFloatAdapter.fromJson(reader)
                13 -> typeValue = nullableStringAdapter.fromJson(reader)
                14 -> hasBoundAndroidPen = nullableBooleanAdapter.fromJson(reader)
                15 -> createDateImMs = nullableLongAdapter.fromJson(reader)
                16 -> medalSum = nullableIntAdapter.fromJson(reader)
                17 -> scoreValue = nullableIntAdapter.fromJson(reader)
                18 -> model = nullableStringAdapter.fromJson(reader)
                19 -> isPenLinkValue = nullableBooleanAdapter.fromJson(reader)
                20 -> subscribeValue = nullableBooleanAdapter.fromJson(reader)
                21 -> pointReadingNumber = nullableIntAdapter.fromJson(reader)
                22 -> actionPower = nullableIntAdapter.fromJson(reader)
                23 -> curUserMedalNum = nullableIntAdapter.fromJson(reader)
                24 -> unReadMsgCountValue = nullableIntAdapter.fromJson(reader)
                25 -> hasJoinClass = nullableBooleanAdapter.fromJson(reader)
                26 -> hasChatAssistant = nullableBooleanAdapter.fromJson(reader)
                27 -> primaryAccNickName = nullableStringAdapter.fromJson(reader)
                28 -> identifyRela = nullableStringAdapter.fromJson(reader)
                29 -> wordNumberValue = nullableIntAdapter.fromJson(reader)
                30 -> bindingBox = nullableBooleanAdapter.fromJson(reader)
                31 -> aiDisplay = nullableBooleanAdapter.fromJson(reader)
                32 -> mqttPassValue = nullableStringAdapter.fromJson(reader)
                33 -> startGradeValue = nullableStringAdapter.fromJson(reader)
                34 -> flagDialogValue = nullableBooleanAdapter.fromJson(reader)
                35 -> teacherValidTimeValue = nullableIntAdapter.fromJson(reader)
                36 -> enableVipActivityValue = nullableBooleanAdapter.fromJson(reader)
                // The Token delegate consumes the whole nested object, so the loop resumes at the
                // next key of the outer object.
                37 -> tokenValue = this.tokenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required check below, so a missing loginId is reported only
        // after the whole object has been read.
        reader.endObject()

        // This constructor call is where a missing loginId is caught: missingProperty is thrown if
        // no loginId key arrived. For example {"loginId":"a1","age":null,"foo":1} gives loginId
        // a1, skips foo and leaves every other field null, while {"age":9} throws.
        return UserInfo(
            loginId = loginIdValue
                ?: throw UserInfoConverter.missingProperty("loginId", "loginId", reader),
            photo = photo,
            trueName = trueName,
            userName = userNameValue,
            nickName = nickNameValue,
            rjName = rjNameValue,
            age = ageValue,
            sex = sexValue,
            grade = gradeValue,
            gradeId = gradeId,
            bindDevice = bindDevice,
            macAddress = macAddressValue,
            learnedDurations = learnedDurations,
            type = typeValue,
            hasBoundAndroidPen = hasBoundAndroidPen,
            createDateImMs = createDateImMs,
            medalSum = medalSum,
            score = scoreValue,
            model = model,
            isPenLink = isPenLinkValue,
            subscribe = subscribeValue,
            PointReadingNumber = pointReadingNumber,
            actionPower = actionPower,
            curUserMedalNum = curUserMedalNum,
            unReadMsgCount = unReadMsgCountValue,
            hasJoinClass = hasJoinClass,
            hasChatAssistant = hasChatAssistant,
            primaryAccNickName = primaryAccNickName,
            identifyRela = identifyRela,
            wordNumber = wordNumberValue,
            bindingBox = bindingBox,
            aiDisplay = aiDisplay,
            mqttPass = mqttPassValue,
            startGrade = startGradeValue,
            flagDialog = flagDialogValue,
            teacherValidTime = teacherValidTimeValue,
            enableVipActivity = enableVipActivityValue,
            token = tokenValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfo?) {
        // A null UserInfo is refused outright; callers that need null output wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in " + ".nullSafe() to write nullable values."
        )

        // Every key is written in options order, null fields included. Whether a null field's pair
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("loginId")
        // loginId goes through the non-null delegate, which matches the read side, where it is
        // required.
        stringAdapter.toJson(writer, value_.loginId)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("trueName")
        nullableStringAdapter.toJson(writer, value_.trueName)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("rjName")
        nullableStringAdapter.toJson(writer, value_.rjName)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value_.sex)
        writer.name("grade")
        nullableStringAdapter.toJson(writer, value_.grade)
        writer.name("gradeId")
        nullableStringAdapter.toJson(writer, value_.gradeId)
        writer.name("bindDevice")
        nullableStringAdapter.toJson(writer, value_.bindDevice)
        writer.name("macAddress")
        nullableStringAdapter.toJson(writer, value_.macAddress)
        writer.name("learnedDurations")
        nullableFloatAdapter.toJson(writer, value_.learnedDurations)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("hasBoundAndroidPen")
        nullableBooleanAdapter.toJson(writer, value_.hasBoundAndroidPen)
        writer.name("createDateImMs")
        nullableLongAdapter.toJson(writer, value_.createDateImMs)
        writer.name("medalSum")
        nullableIntAdapter.toJson(writer, value_.medalSum)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value_.model)
        writer.name("isPenLink")
        nullableBooleanAdapter.toJson(writer, value_.isPenLink)
        writer.name("subscribe")
        nullableBooleanAdapter.toJson(writer, value_.subscribe)
        // The key keeps its capital P so that it matches the name fromJson looks for.
        writer.name("PointReadingNumber")
        nullableIntAdapter.toJson(writer, value_.PointReadingNumber)
        writer.name("actionPower")
        nullableIntAdapter.toJson(writer, value_.actionPower)
        writer.name("curUserMedalNum")
        nullableIntAdapter.toJson(writer, value_.curUserMedalNum)
        writer.name("unReadMsgCount")
        nullableIntAdapter.toJson(writer, value_.unReadMsgCount)
        writer.name("hasJoinClass")
        nullableBooleanAdapter.toJson(writer, value_.hasJoinClass)
        writer.name("hasChatAssistant")
        nullableBooleanAdapter.toJson(writer, value_.hasChatAssistant)
        writer.name("primaryAccNickName")
        nullableStringAdapter.toJson(writer, value_.primaryAccNickName)
        writer.name("identifyRela")
        nullableStringAdapter.toJson(writer, value_.identifyRela)
        writer.name("wordNumber")
        nullableIntAdapter.toJson(writer, value_.wordNumber)
        writer.name("bindingBox")
        nullableBooleanAdapter.toJson(writer, value_.bindingBox)
        writer.name("aiDisplay")
        nullableBooleanAdapter.toJson(writer, value_.aiDisplay)
        writer.name("mqttPass")
        nullableStringAdapter.toJson(writer, value_.mqttPass)
        writer.name("startGrade")
        nullableStringAdapter.toJson(writer, value_.startGrade)
        writer.name("flagDialog")
        nullableBooleanAdapter.toJson(writer, value_.flagDialog)
        writer.name("teacherValidTime")
        nullableIntAdapter.toJson(writer, value_.teacherValidTime)
        writer.name("enableVipActivity")
        nullableBooleanAdapter.toJson(writer, value_.enableVipActivity)
        writer.name("token")
        // The Token delegate writes the nested token as an object value inside this one.
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(UserInfo), taking the class's simple name each time it is
     * called.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${UserInfo::class.java.simpleName})"
}
