package com.quararo.note.ui.word.oral

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookUnit
import com.core.model.WordInfo

/**
 * Fills WordOralFragment from its arguments; the word or unit arrives as JSON and is parsed through
 * the SerializationService.
 */
class `WordOralFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WordOralFragment
        // Values come from the fragment's arguments; with no arguments nothing is set.
        val arguments = substitute.arguments ?: return
        // position and isWord fall back to their current values when a key is absent.
        substitute.position = arguments.getInt("position", substitute.position)
        substitute.isWord = arguments.getBoolean("isWord", substitute.isWord)
        // An absent bookId leaves mBookId as it was rather than nulling it.
        arguments.getString("bookId")?.let { substitute.mBookId = it }
        // word and unit are both parsed on every call; without a SerializationService both become
        // null.
        substitute.word = serializationService?.parseObject(
            arguments.getString("word"), object : TypeWrapper<WordInfo?>() {}.type
        )
        substitute.unit = serializationService?.parseObject(
            arguments.getString("unit"), object : TypeWrapper<BookUnit?>() {}.type
        )
    }
}
