/*
 * Fills the activity's two `@Autowired` fields from Intent string extras. It looks up ARouter's
 * `SerializationService` and parses each extra into a `BookInfo` and a `List<QuestionGroup>`.
 * Without a registered service, both fields are left unset with only an error log, so the
 * activity's later reads of these lateinit fields would throw
 * `UninitializedPropertyAccessException`.
 */
package com.quararo.note.ui.math.mental_arithmetic_list

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo
import model.QuestionGroup

class `MentalArithmeticListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every `inject` call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than `MentalArithmeticListActivity` fails this cast with
        // `ClassCastException`.
        val substitute = target as MentalArithmeticListActivity
        if (null != serializationService) {
            substitute.bookInfo = serializationService!!.parseObject(
                substitute.intent.getStringExtra("bookInfo"),
                object : TypeWrapper<BookInfo>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'bookInfo' in class 'MentalArithmeticListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            // The anonymous `TypeWrapper` subclass carries the generic argument
            // `List<QuestionGroup>` through to the parser.
            substitute.bigQuestionList = serializationService!!.parseObject(
                substitute.intent.getStringExtra("bigQuestionList"),
                object : TypeWrapper<List<QuestionGroup>>() {}.getType()
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'bigQuestionList' in class 'MentalArithmeticListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
