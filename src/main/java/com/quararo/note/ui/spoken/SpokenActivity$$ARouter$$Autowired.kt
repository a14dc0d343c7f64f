package com.quararo.note.ui.spoken

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills SpokenActivity's book and unit from the extras the "/note/spoken" route was built with.
 */
class `SpokenActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SpokenActivity
        // With no extras every field keeps its default. A missing key keeps the field's current
        // value.
        val extras = substitute.intent.extras ?: return
        substitute.bookId = extras.getString("bookId", substitute.bookId)
        substitute.module = extras.getString("module", substitute.module)
        substitute.unitName = extras.getString("unitName", substitute.unitName)
    }
}
