package com.quararo.note.ui.word.oral

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookUnit
import com.core.model.WordInfo

/**
 * Fills WordOralActivity from the "/note/word/oral" extras; the lists arrive as JSON and are
 * parsed through the SerializationService.
 */
class `WordOralActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WordOralActivity
        val extras = substitute.intent.extras ?: return
        // isWord keeps its current value when the key is absent.
        substitute.isWord = extras.getBoolean("isWord", substitute.isWord)
        // Only a bookId that is present replaces mBookId; a missing key never sets it to null.
        extras.getString("bookId")?.let { substitute.mBookId = it }
        // Without a SerializationService both lists are set to null.
        substitute.mUnitList = serializationService?.parseObject(
            extras.getString("unitList"), object : TypeWrapper<List<BookUnit>?>() {}.type
        )
        substitute.mWords = serializationService?.parseObject(
            extras.getString("words"), object : TypeWrapper<List<WordInfo>?>() {}.type
        )
    }
}
