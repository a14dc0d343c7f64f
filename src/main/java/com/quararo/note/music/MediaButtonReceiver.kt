/*
 * Handles media button broadcasts: when accepts approves an intent and the broadcast is ordered,
 * it aborts the broadcast so later receivers do not get it. accepts returns true for every intent.
 */
package com.quararo.note.music

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MediaButtonReceiver : BroadcastReceiver() {


    companion object {
        fun setup(context: Context, keepProcess: Boolean = true) {
        }

        fun accepts(context: Context, intent: Intent): Boolean {
            return true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // abortBroadcast applies only to ordered broadcasts, so the isOrderedBroadcast check comes
        // first.
        if (accepts(context, intent) && isOrderedBroadcast) {
            abortBroadcast()
        }
    }


}
