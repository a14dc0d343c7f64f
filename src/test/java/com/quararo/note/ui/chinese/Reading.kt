/*
 * Opens the Chinese catalog for a freshly signed-in phone, with the microphone already allowed. It
 * returns the units the catalog's adapter loaded, so reading tests can put real chapters into
 * their screens' routes.
 */
package com.quararo.note.ui.chinese

import android.Manifest
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseUnit
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityChineseCatalogBinding
import com.quararo.note.ui.open
import org.robolectric.Shadows.shadowOf

/** Signs [phone] in, lets the app record, and answers the Chinese book's units as its catalog loaded them. */
fun chineseUnits(phone: String): List<ChineseUnit> {
    signIn(phone)
    // Granted up front because the screens these units are passed to record speech.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    ARouter.getInstance().build("/note/chinese/catalog").withObject("bookInfo", ChineseCatalogActivityTest.CN3A).navigation(app)
    val catalog = open(nextStarted())
    val list = ActivityChineseCatalogBinding.bind(catalog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).recyclerView
    // Waits until both units are listed. Returning earlier would hand back a partial list.
    waitFor { list.adapter!!.itemCount == 2 }
    return (list.adapter as ChineseCatalogAdapter).items
}
