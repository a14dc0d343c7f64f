/*
 * Runs when HanActivity calls ARouter's inject. It parses the "chapter" string extra into a
 * ChineseChapter through the SerializationService. Without that service, chapter keeps its value
 * and an error is logged.
 */
package com.quararo.note.ui.chinese.han

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseChapter

/**
 * Fills HanActivity's chapter from the JSON extra the route was built with.
 */
class `HanActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HanActivity
        if (serializationService != null) {
            // The chapter's book id, unit and text id later drive the character request in
            // HanActivity.initData.
            substitute.chapter = serializationService.parseObject(
                substitute.intent.getStringExtra("chapter"), object : TypeWrapper<ChineseChapter>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'chapter' in class 'HanActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
