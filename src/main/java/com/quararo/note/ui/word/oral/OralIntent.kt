package com.quararo.note.ui.word.oral

import com.core.base.mvi.MviEvent
import java.io.File

/**
 * @描述  口语测试页面 的 用户意图(Intent) 定义
 *
 */
sealed class OralIntent : MviEvent {

    // 上传录音文件意图
    class UploadFileIntent(val file: File, val params: MutableMap<String, Any?>, val showLoading: Boolean = true) :
            OralIntent()

    // 加载句子详情意图
    class SentenceDetailIntent(val bookId: String, val usefulId: Int) : OralIntent()
}
