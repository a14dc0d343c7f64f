/*
 * Event asking BaseRecordViewModel to save a record; a null bookId skips it.
 */
package com.quararo.note.record

import com.core.base.mvi.MviEvent

class SaveRecordIntent(val bookId: String?, val courseType: String, val topicType: String) :
    MviEvent
