// Stand-in for iFlytek MSC's EvaluatorListener (com.iflytek.cloud): the speech evaluator's callbacks.
package com.iflytek.cloud

import android.os.Bundle

interface EvaluatorListener {
    fun onVolumeChanged(volume: Int, data: ByteArray?)

    fun onBeginOfSpeech()

    fun onEndOfSpeech()

    fun onResult(result: EvaluatorResult?, isLast: Boolean)

    fun onError(error: SpeechError?)

    fun onEvent(type: Int, arg1: Int, arg2: Int, bundle: Bundle?)
}
