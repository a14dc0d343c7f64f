package com.quararo.note.ui.english

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo

/**
 * Fills EnglishMainActivity's book from the extras the "/note/english/main" route was built with:
 * the book as JSON ("bookInfo"), or its id, course type and name.
 */
class `EnglishMainActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as EnglishMainActivity
        // With no extras at all nothing is touched, bookInfo included.
        val extras = substitute.intent.extras ?: return
        // Missing keys keep the current value.
        substitute.bookId = extras.getString("bookId", substitute.bookId)
        substitute.courseType = extras.getString("courseType", substitute.courseType)
        substitute.bookName = extras.getString("bookName", substitute.bookName)
        // Set to null when no SerializationService is registered, even if "bookInfo" was sent.
        substitute.bookInfo = ARouter.getInstance().navigation(SerializationService::class.java)
            ?.parseObject(extras.getString("bookInfo"), object : TypeWrapper<BookInfo?>() {}.type)
    }
}
