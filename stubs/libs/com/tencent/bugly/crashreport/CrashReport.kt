// Stand-in for Bugly's CrashReport (a crash reporting service with native parts): reports nothing.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {}
}
