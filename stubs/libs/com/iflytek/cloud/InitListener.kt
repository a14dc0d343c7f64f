// Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud): told when an engine is ready.
package com.iflytek.cloud

fun interface InitListener {
    fun onInit(code: Int)
}
