package com.pep.note

import app.di.InjectedApplication
import com.blankj.utilcode.util.Utils
import com.core.base.init.BaseModuleInit
import com.quararo.main.ui.welcome.WelcomeActivity
import com.quararo.note.init.NoteModuleInit
import com.tencent.mmkv.MMKV

/**
 * The application: injected by the root component, then runs each module's start-up phases. The
 * sensitive phase (crash report, share SDK) waits for the user's privacy consent.
 */
class NoteApp : InjectedApplication() {
    private val moduleInits = listOf(BaseModuleInit(), NoteModuleInit())

    override fun onCreate() {
        super.onCreate()
        // utilcode keeps the application for its helpers, which the network code calls off the main thread
        Utils.init(this)
        // Every module finishes its ahead phase before any module starts its low phase. Merging
        // the two loops would interleave them.
        moduleInits.forEach { it.onInitAhead(this) }
        moduleInits.forEach { it.onInitLow(this) }
        // A user who agreed on an earlier launch gets the sensitive phase at start-up. Otherwise
        // it waits for onPrivacyAgreed.
        if (MMKV.defaultMMKV().decodeBool(WelcomeActivity.KEY_AGREE_PRIVACY)) onPrivacyAgreed()
    }

    /** Runs the phase that needs the user's consent; WelcomeActivity calls it when they agree. */
    fun onPrivacyAgreed() {
        moduleInits.forEach { it.onInitSensitive(this) }
    }
}
