/*
 * Implements the three IModuleInit callbacks for this module; each takes the Application and
 * returns true without doing any other work.
 */
package com.quararo.note.init

import android.app.Application

import com.core.init.IModuleInit

class NoteModuleInit : IModuleInit {
    override fun onInitAhead(app: Application): Boolean {
        return true
    }

    override fun onInitLow(app: Application): Boolean {
        return true
    }

    override fun onInitSensitive(app: Application): Boolean {
        return true
    }

}
