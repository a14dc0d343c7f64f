/*
 * Fills a WordDictationActivity's fields from the extras of its launch intent. Plain strings are
 * read straight from the extras. The three list fields are parsed from string extras by the
 * SerializationService that ARouter supplies, looked up again on every inject call. A missing key
 * or a missing service leaves the field's current value in place.
 */
package com.quararo.note.ui.word.dictation

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.core.model.BookUnit
import com.core.model.WordInfo
import com.alibaba.android.arouter.launcher.ARouter

class `WordDictationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        // Null when no SerializationService implementation is registered; each of the three list
        // fields then keeps its value, and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type, or null, makes this cast throw, so inject must only receive the
        // activity itself.
        val substitute = target as WordDictationActivity
        // 没有对应的值时保留原值
        substitute.intent.extras?.getString("moduleName")?.let {
            // mModuleName and mBookId are lateinit, so when these keys are absent they stay unset
            // and a later read throws UninitializedPropertyAccessException.
            substitute.mModuleName = it
        }
        substitute.intent.extras?.getString("bookId")?.let {
            substitute.mBookId = it
        }
        // The two-argument getString returns the current bookName when the key is missing; null
        // extras also keep it.
        substitute.bookName =
            (if (substitute.intent.extras == null) substitute.bookName else substitute.intent.extras!!.getString(
                "bookName",
                substitute.bookName
            ))
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full generic type List<BookUnit> to
            // the service so it can build typed elements; a missing "unitList" extra passes null
            // to parseObject.
            substitute.mUnitList =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("unitList"),
                    object : TypeWrapper<List<BookUnit>?>() {

                    }.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mUnitList' in class 'WordDictationActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        if (null != serializationService) {
            substitute.mWords =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("words"),
                    object : TypeWrapper<List<WordInfo>?>() {

                    }.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mWords' in class 'WordDictationActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Parsed with the same List<BookUnit> type as mUnitList, under its own key.
        if (null != serializationService) {
            substitute.mHanZiList =
                serializationService!!.parseObject(
                    substitute.intent.getStringExtra("hanZiList"),
                    object : TypeWrapper<List<BookUnit>?>() {

                    }.type
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mHanZiList' in class 'WordDictationActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
