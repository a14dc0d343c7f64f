/*
 * Sets up shared libraries across the three IModuleInit phases: MMKV storage and ARouter early,
 * the share helper in the low and sensitive phases, and crash reporting ahead of the sensitive
 * share setup; every phase returns true.
 */
package com.core.base.init

import android.app.Application
import com.core.init.IModuleInit
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import share.ShareHelper

class BaseModuleInit : IModuleInit {
    override fun onInitAhead(app: Application): Boolean {
        MMKV.initialize(app)
        // 初始化Arouter
        ARouter.openLog()
        // ARouter's log and debug switches must be set before init to take effect, so they come
        // first; here they are on unconditionally.
        ARouter.openDebug()
        ARouter.init(app)
        LogUtils.log("BaseModuleInit onInitAhead 完成")
        return true
    }

    override fun onInitLow(app: Application): Boolean {
        ShareHelper.initLow(app)
        LogUtils.log("BaseModuleInit onInitLow 完成")
        return true
    }

    override fun onInitSensitive(app: Application): Boolean {
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false)
        val appContext = app.applicationContext

        ShareHelper.initSensitive(appContext)
        LogUtils.log("BaseModuleInit onInitSensitive 完成")
        return true
    }
}
