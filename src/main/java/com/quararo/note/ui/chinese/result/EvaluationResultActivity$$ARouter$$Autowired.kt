/*
 * Fills an EvaluationResultActivity's routed fields from the extras of its launch Intent. isRecite
 * and content are read directly, while evaResult, chapter and chapterContent are parsed from
 * string extras through a SerializationService looked up from ARouter. If no SerializationService
 * is found, those three fields are not touched and one error is logged for each.
 */
package com.quararo.note.ui.chinese.result

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.core.model.ChapterContent
import com.core.model.ChineseChapter
import app.evaluation.EvalResult
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluationResultActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up again on every inject call and null when ARouter cannot provide a
   * SerializationService.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException when inject is handed any other type.
    val substitute = target as EvaluationResultActivity
    // The field's current value is the default, so a missing extra leaves isRecite at false.
    substitute.isRecite = substitute.intent.getBooleanExtra("isRecite", substitute.isRecite)
    // Non-null properties are only assigned when a value was parsed
    if(null != serializationService) serializationService!!.parseObject<EvalResult>(substitute.intent.getStringExtra("evaResult"), object : TypeWrapper<EvalResult>() {}.type)?.let { substitute.evaResult = it }
    else {
      Log.e("ARouter::", "You want automatic inject the field 'evaResult' in class 'EvaluationResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // chapter is nullable, so whatever parseObject returns, including null, replaces the current
    // value.
    if(null != serializationService) substitute.chapter = serializationService!!.parseObject(substitute.intent.getStringExtra("chapter"), object : TypeWrapper<ChineseChapter>() {}.type)
    else {
      Log.e("ARouter::", "You want automatic inject the field 'chapter' in class 'EvaluationResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if(null != serializationService) serializationService!!.parseObject<ChapterContent>(substitute.intent.getStringExtra("chapterContent"), object : TypeWrapper<ChapterContent>() {}.type)?.let { substitute.chapterContent = it }
    else {
      Log.e("ARouter::", "You want automatic inject the field 'chapterContent' in class 'EvaluationResultActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // content is lateinit, so the current value is kept unless the extra holds a string
    substitute.intent.extras?.getString("content")?.let { substitute.content = it }
  }

}
