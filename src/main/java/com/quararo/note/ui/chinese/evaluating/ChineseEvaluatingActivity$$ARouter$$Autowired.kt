/*
 * Runs when ChineseEvaluatingActivity calls ARouter's inject. The boolean extra is read straight
 * from the intent, while the two object extras need the SerializationService to parse their JSON
 * strings. If no service is found, only isRecite is set and an error is logged.
 */
package com.quararo.note.ui.chinese.evaluating

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChapterContent
import com.core.model.ChineseChapter

/**
 * Fills ChineseEvaluatingActivity's isRecite, chapter and chapterContent from the extras the route
 * was built with; chapterContent is lateinit and is only set when the extra parses.
 */
class `ChineseEvaluatingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChineseEvaluatingActivity
        // Passing the field itself as the default keeps its initial value when the extra is
        // absent.
        substitute.isRecite = substitute.intent.getBooleanExtra("isRecite", substitute.isRecite)
        if (serializationService != null) {
            substitute.chapter = serializationService.parseObject(
                substitute.intent.getStringExtra("chapter"), object : TypeWrapper<ChineseChapter>() {}.type
            )
            // Assigned through let because a lateinit property can't take null. When parsing
            // yields null, the field stays uninitialized and reading it throws.
            serializationService.parseObject<ChapterContent>(
                substitute.intent.getStringExtra("chapterContent"), object : TypeWrapper<ChapterContent>() {}.type
            )?.let { substitute.chapterContent = it }
        } else {
            Log.e("ARouter::", "You want automatic inject the fields 'chapter' and 'chapterContent' in class 'ChineseEvaluatingActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
