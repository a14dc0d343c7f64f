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
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

/** Signs [phone] in, lets the app record, and answers the Chinese book's units as its catalog loaded them. */
fun chineseUnits(phone: String): List<ChineseUnit> {
    signIn(phone)
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    ARouter.getInstance().build("/note/chinese/catalog").withObject("bookInfo", ChineseCatalogActivityTest.CN3A).navigation(app)
    val catalog = open(nextStarted())
    val list = ActivityChineseCatalogBinding.bind(catalog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).recyclerView
    waitFor { list.adapter!!.itemCount == 2 }
    return (list.adapter as ChineseCatalogAdapter).items
}

/** The speech stand-in's microphone from now on: two seconds, sounding for the first [soundSeconds]. */
fun speak(soundSeconds: Double) {
    val rate = 16000
    val pcm = ShortArray(2 * rate) { if (it < soundSeconds * rate) (8000 * sin(it * 2 * PI * 440 / rate)).toInt().toShort() else 0 }
    val wav = File(app.cacheDir, "reading.wav")
    wav.writeBytes(ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray()).putInt(16)
        putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        put("data".toByteArray()).putInt(pcm.size * 2)
        pcm.forEach { putShort(it) }
    }.array())
    System.setProperty("speech.recording", wav.path)
}
