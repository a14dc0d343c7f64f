/*
 * Copies the extras of DictationResultActivity's intent into its @Autowired fields, each under the
 * name its annotation gives. The three string extras are read directly. The three lists arrive as
 * strings and are turned back into typed lists by ARouter's SerializationService, the counterpart
 * of the withObject calls that put them in.
 */
package com.quararo.note.ui.word.dictation

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookUnit
import com.core.model.WordInfo

/**
 * Fills DictationResultActivity's six dictation extras; the lists arrive as JSON and are parsed
 * through the SerializationService.
 */
class `DictationResultActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DictationResultActivity
        // With no extras at all, every field keeps the value it already had.
        val extras = substitute.intent.extras ?: return
        // The field's current value is the default, so a missing key leaves the field unchanged.
        substitute.mBookId = extras.getString("bookId", substitute.mBookId)
        substitute.mModuleName = extras.getString("moduleName", substitute.mModuleName)
        substitute.bookName = extras.getString("bookName", substitute.bookName)
        // The TypeWrapper subclass carries the generic element type to the parser. hanZiList is
        // read as BookUnit items, like unitList.
        substitute.mUnitList = serializationService?.parseObject(
            extras.getString("unitList"), object : TypeWrapper<List<BookUnit>?>() {}.type
        )
        substitute.mWords = serializationService?.parseObject(
            extras.getString("words"), object : TypeWrapper<List<WordInfo>?>() {}.type
        )
        substitute.mHanZiList = serializationService?.parseObject(
            extras.getString("hanZiList"), object : TypeWrapper<List<BookUnit>?>() {}.type
        )
    }
}
