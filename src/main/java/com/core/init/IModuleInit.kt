/*
 * Contract for module setup run at three application startup stages.
 */
package com.core.init

import android.app.Application

interface IModuleInit {
    fun onInitAhead(app: Application): Boolean
    fun onInitLow(app: Application): Boolean
    fun onInitSensitive(app: Application): Boolean
}
