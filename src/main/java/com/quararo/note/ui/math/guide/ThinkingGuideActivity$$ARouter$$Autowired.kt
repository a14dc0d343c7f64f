/*
 * Copies the "mindUrl" string extra from a ThinkingGuideActivity's launch intent into its mindUrl
 * field when ARouter's inject is called on that activity.
 */
package com.quararo.note.ui.math.guide

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThinkingGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any object other than a ThinkingGuideActivity is
        // passed in.
        val substitute = `object` as ThinkingGuideActivity
        val extras: Bundle? = substitute.intent.extras
        // If the intent has no extras at all, mindUrl stays unset.
        if (extras != null) {
            // Keeps the current value when the extra is absent or null
            val value = extras.getString("mindUrl")
            if (value != null) {
                substitute.mindUrl = value
            }
        }
    }
}
