package com.quararo.note.ui.word

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills WordActivity's book and unit from the extras the "/note/word" route was built with.
 */
class `WordActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as WordActivity
        // With no extras all four fields keep their defaults. A missing key keeps the field's
        // current value.
        val extras = substitute.intent.extras ?: return
        substitute.bookId = extras.getString("bookId", substitute.bookId)
        substitute.module = extras.getString("module", substitute.module)
        substitute.unitName = extras.getString("unitName", substitute.unitName)
        substitute.bookName = extras.getString("bookName", substitute.bookName)
    }
}
