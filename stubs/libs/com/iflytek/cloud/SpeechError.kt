// Stand-in for iFlytek MSC's SpeechError (com.iflytek.cloud): an engine error with its code and description.
package com.iflytek.cloud

class SpeechError(val errorCode: Int, val errorDescription: String) : Exception(errorDescription)
