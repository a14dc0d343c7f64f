/*
 * Copies the route's extras into a MathCatalogActivity. bookId, courseType and bookName are read
 * as plain strings, and bookInfo arrives as a JSON string that only the SerializationService found
 * through ARouter can turn into a BookInfo. Without that service the three strings are still
 * filled, bookInfo keeps its value and an error is logged.
 */
package com.quararo.note.ui.math

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.BookInfo

/**
 * Fills MathCatalogActivity's bookInfo (a JSON extra), or the bookId, courseType and bookName it may be
 * opened with instead.
 */
class `MathCatalogActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MathCatalogActivity
        val extras = substitute.intent.extras
        // When the extras are missing or lack the key, the elvis keeps the field's current value.
        substitute.bookId = extras?.getString("bookId") ?: substitute.bookId
        substitute.courseType = extras?.getString("courseType") ?: substitute.courseType
        substitute.bookName = extras?.getString("bookName") ?: substitute.bookName
        if (serializationService != null) {
            substitute.bookInfo = serializationService.parseObject(
                substitute.intent.getStringExtra("bookInfo"), object : TypeWrapper<BookInfo>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'bookInfo' in class 'MathCatalogActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
