/*
 * Copies the launch extras of a ListenActivity into its fields, keeping each field's current value
 * whenever the extra or the whole extras bundle is missing. Plain strings and the boolean come
 * straight from the intent. chapter and catalog arrive as strings and are turned into objects by
 * the SerializationService fetched through ARouter at the start of each call. Without that
 * service, both fields keep their values and an error is logged.
 */
package com.quararo.note.ui.listen

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit

class `ListenActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not a ListenActivity makes this cast throw ClassCastException.
    val substitute = `object` as ListenActivity
    // bookId is lateinit, so the current value is only replaced when the extra is present
    substitute.intent.extras?.getString("bookId")?.let { substitute.bookId = it }
    // The current value is passed as the getString default, so an absent key leaves module
    // unchanged, the same as a missing bundle.
    substitute.module =
      if (substitute.intent.extras == null) substitute.module else substitute.intent.extras!!
        .getString("module", substitute.module)
    substitute.cover =
      if (substitute.intent.extras == null) substitute.cover else substitute.intent.extras!!
        .getString("cover", substitute.cover)
    substitute.expand = substitute.intent.getBooleanExtra("isExpand", substitute.expand)
    // The parsed result replaces chapter outright, including when the chapter extra is absent and
    // getStringExtra yields null.
    substitute.chapter = if (serializationService != null) {
      serializationService!!.parseObject(
        substitute.intent.getStringExtra("chapter"),
        object : TypeWrapper<ChineseChapter?>() {}.type
      )
    } else {
      Log.e(
        "ARouter::",
        "You want automatic inject the field 'chapter' in class 'ListenActivity' , then you should implement 'SerializationService' to support object auto inject!"
      )
      substitute.chapter
    }
    substitute.catalog = if (serializationService != null) {
      serializationService!!.parseObject(
        substitute.intent.getStringExtra("catalog"),
        object : TypeWrapper<List<ChineseUnit>?>() {}.type
      )
    } else {
      Log.e(
        "ARouter::",
        "You want automatic inject the field 'catalog' in class 'ListenActivity' , then you should implement 'SerializationService' to support object auto inject!"
      )
      substitute.catalog
    }
  }
}
