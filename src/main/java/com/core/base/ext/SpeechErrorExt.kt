package com.core.base.ext

import com.iflytek.cloud.SpeechError

/** 评测错误的描述和错误码，如 "录音失败（错误码：1）"。 */
fun SpeechError.format(): String = "$errorDescription（错误码：$errorCode）"
