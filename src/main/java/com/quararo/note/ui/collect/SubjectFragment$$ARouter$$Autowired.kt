/*
 * Runs when SubjectFragment calls ARouter's inject. It reads the "videos" argument string and
 * parses it into a list of VideoInfo through the SerializationService.
 */
package com.quararo.note.ui.collect

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.VideoInfo

/**
 * Fills SubjectFragment's list from the "videos" argument, JSON parsed through the
 * SerializationService.
 */
class `SubjectFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SubjectFragment
        // Without the argument, the field keeps its value; when the service is missing, the field
        // is set to null.
        val json = substitute.arguments?.getString("videos") ?: return
        substitute.videos = serializationService?.parseObject(json, object : TypeWrapper<List<VideoInfo>?>() {}.type)
    }
}
