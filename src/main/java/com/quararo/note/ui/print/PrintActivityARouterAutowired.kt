/*
 * Copies PrintActivity's intent extras into its topics, words and title fields when ARouter
 * injects it. The lists arrive as serialized strings and need a SerializationService, which is
 * looked up again on each inject. Without one, an error is logged and the field keeps its current
 * value.
 */
package com.quararo.note.ui.print

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.WordInfo
import com.quararo.note.ui.math.MathTopic

public class `PrintActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PrintActivity
    substitute.topics = if (null == serializationService) {
      Log.e("ARouter::", "You want automatic inject the field 'topics' in class 'PrintActivity' , then you should implement 'SerializationService' to support object auto inject!")
      substitute.topics
    } else {
      // The anonymous TypeWrapper subclass carries the full List<MathTopic> type, so parseObject
      // knows the element type.
      serializationService!!.parseObject(substitute.intent.getStringExtra("topics"), object : TypeWrapper<List<MathTopic>>() {}.type)
    }
    substitute.words = if (null == serializationService) {
      Log.e("ARouter::", "You want automatic inject the field 'words' in class 'PrintActivity' , then you should implement 'SerializationService' to support object auto inject!")
      substitute.words
    } else {
      serializationService!!.parseObject(substitute.intent.getStringExtra("words"), object : TypeWrapper<List<WordInfo>>() {}.type)
    }
    // The current title is the fallback both when the key is absent and when the intent has no
    // extras at all.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
