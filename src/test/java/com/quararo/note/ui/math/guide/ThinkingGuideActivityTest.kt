/*
 * Robolectric test of the mind-map screen, which loads its image from a URL, hides or shows the
 * toolbar when the image is tapped, and reports with a toast after saving to the album.
 */
package com.quararo.note.ui.math.guide

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityThinkingGuideBinding
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import com.quararo.note.ui.toastText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThinkingGuideActivityTest {

    @Test
    fun theMindMapIsShownAndSavedToTheAlbum() {
        signIn("13900080081")
        // The URL points at the local test server's port, where the image is served.
        ARouter.getInstance().build("/note/math/thinking/guide")
            .withString("mindUrl", "http://127.0.0.1:${server.port()}/media/mind-map.png").navigation(app)
        val binding = ActivityThinkingGuideBinding.bind(root(open(nextStarted())))
        waitFor { binding.ivMind.drawable != null }

        binding.ivMind.performClick() // the picture alone, then the bar again
        assertEquals(View.GONE, binding.toolbar.visibility)
        // Thread.sleep passes wall-clock time, not main-looper time, between the two taps.
        Thread.sleep(550)
        binding.ivMind.performClick()
        assertEquals(View.VISIBLE, binding.toolbar.visibility)

        binding.tvExport.performClick()
        // toastText is polled until the save's message appears.
        waitFor { toastText() == "成功保存到相册" }
    }
}
