/*
 * Reads the "videos" extra, a JSON string, into VideoActivity.videos as a list of VideoInfo. When
 * the extra is absent the field keeps its value. When no SerializationService is found, the safe
 * call sets videos to null.
 */
package com.quararo.note.ui.video

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.VideoInfo

/**
 * Fills VideoActivity's list from the "videos" extra, JSON parsed through the SerializationService.
 */
class `VideoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoActivity
        val json = substitute.intent.getStringExtra("videos") ?: return
        substitute.videos = serializationService?.parseObject(json, object : TypeWrapper<List<VideoInfo>?>() {}.type)
    }
}
