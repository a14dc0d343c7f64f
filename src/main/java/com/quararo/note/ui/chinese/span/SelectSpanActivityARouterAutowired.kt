/*
 * Copies SelectSpanActivity's routing extras into its fields: the mode flag is read directly,
 * while the chapter and catalog are parsed from string extras through the routing serialization
 * service.
 */
package com.quararo.note.ui.chinese.span

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit

class `SelectSpanActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The service is looked up on each call; without one, chapter and catalog are left unchanged
     * and only an error is logged.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than SelectSpanActivity makes this cast throw.
        val substitute = target as SelectSpanActivity

        // A missing extra keeps the field's current value, which is false unless set earlier.
        substitute.recite = substitute.intent.getBooleanExtra("isRecite", substitute.recite)

        if (null != serializationService) {
            substitute.chapter = serializationService!!.parseObject<com.core.model.ChineseChapter>(substitute.intent.getStringExtra("chapter"), object : TypeWrapper<ChineseChapter>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'chapter' in class 'SelectSpanActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        if (null != serializationService) {
            // The anonymous TypeWrapper keeps the List<ChineseUnit> element type so the service
            // can rebuild typed items.
            substitute.catalog = serializationService!!.parseObject<kotlin.collections.List<com.core.model.ChineseUnit>>(substitute.intent.getStringExtra("catalog"), object : TypeWrapper<List<ChineseUnit>>() {

            }.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'catalog' in class 'SelectSpanActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
