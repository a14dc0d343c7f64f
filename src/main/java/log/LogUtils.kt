package log

import android.util.Log

/**
 * The app's log: every message goes to logcat under one tag.
 */
object LogUtils {
    private const val TAG = "Note"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Same as log: a debug message under the shared tag.
     */
    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    /**
     * Logs at error level under the shared tag; it takes no tag of its own.
     */
    fun eTag(message: String) {
        Log.e(TAG, message)
    }
}
