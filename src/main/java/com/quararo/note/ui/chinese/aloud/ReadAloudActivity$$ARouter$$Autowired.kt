/*
 * Runs when ReadAloudActivity calls ARouter's inject. It looks up the SerializationService and
 * parses the "chapter" and "catalog" string extras into the activity's fields. If no service is
 * registered, neither field is touched and an error is logged instead.
 */
package com.quararo.note.ui.chinese.aloud

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit

/**
 * Fills ReadAloudActivity's chapter and catalog from the JSON extras the route was built with.
 */
class `ReadAloudActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReadAloudActivity
        if (serializationService != null) {
            substitute.chapter = serializationService.parseObject(
                substitute.intent.getStringExtra("chapter"), object : TypeWrapper<ChineseChapter>() {}.type
            )
            // The TypeWrapper subclass keeps the List<ChineseUnit> element type at runtime, so the
            // service can build units rather than untyped values.
            substitute.catalog = serializationService.parseObject(
                substitute.intent.getStringExtra("catalog"), object : TypeWrapper<List<ChineseUnit>>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the fields 'chapter' and 'catalog' in class 'ReadAloudActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
