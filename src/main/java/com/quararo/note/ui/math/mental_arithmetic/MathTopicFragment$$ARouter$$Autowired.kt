/*
 * Fills MathTopicFragment's mTopic field by parsing the "topic" argument string into a MathTopic
 * through ARouter's SerializationService. If no such service is registered, it only logs an error
 * and mTopic stays unset.
 */
package com.quararo.note.ui.math.mental_arithmetic

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.quararo.note.ui.math.MathTopic
import com.alibaba.android.arouter.launcher.ARouter

class `MathTopicFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = `object` as MathTopicFragment
        if (service != null) {
            // arguments!! throws if the fragment has no arguments bundle. The anonymous
            // TypeWrapper subclass keeps the MathTopic type at runtime for the parser.
            val topic: MathTopic? = service.parseObject(substitute.arguments!!.getString("topic"), object : TypeWrapper<MathTopic>() {

            }.type)
            if (topic != null) {
                substitute.mTopic = topic
            }
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mTopic' in class 'MathTopicFragment' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
