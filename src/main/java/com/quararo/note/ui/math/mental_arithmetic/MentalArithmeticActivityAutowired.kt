/*
 * Fills MentalArithmeticActivity.topics by looking up a SerializationService through ARouter. The
 * service parses the intent's "topics" string extra into a MutableList<MathTopic>, and TypeWrapper
 * keeps the generic element type available at runtime. If no service is registered, the field is
 * left unchanged and an error is logged instead.
 */
package com.quararo.note.ui.math.mental_arithmetic

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.quararo.note.ui.math.MathTopic
import com.alibaba.android.arouter.launcher.ARouter

// Injects the @Autowired fields of MentalArithmeticActivity; found by its class name.
class `MentalArithmeticActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Holds the service found by the latest inject call.
   */
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as MentalArithmeticActivity
    if (null != service) {
      substitute.topics = service.parseObject(
              substitute.intent.getStringExtra("topics"),
              object : TypeWrapper<MutableList<MathTopic>>() {}.getType()
            )
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'topics' in class 'MentalArithmeticActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
