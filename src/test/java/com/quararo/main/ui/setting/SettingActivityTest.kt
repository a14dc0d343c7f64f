/*
 * Exercises SettingActivity as a signed-in user through SettingScreen, which finds menu rows by
 * title and works the dialogs they open. open() signs a phone number in through AppHost, navigates
 * the settings route with ARouter, and launches the activity from the intent that navigation
 * started. Each test signs in a different phone number. The tests cover edits to name, sex and
 * age, photo upload, offering and downloading an update, clearing the cache, logging out, and the
 * about and feedback pages.
 */
package com.quararo.main.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import app.di.NoteBuildConfig
import coil.result
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.main.R
import com.quararo.main.ui.about.AboutActivity
import com.quararo.main.ui.complaint.ComplaintActivity
import com.quararo.user.ui.login.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun open(phone: String): SettingScreen {
        signIn(phone)
        // Under Robolectric the navigation only records the start, and nextStarted hands that
        // intent to launch.
        ARouter.getInstance().build("/main/setting").navigation()
        return SettingScreen(launch(SettingActivity::class.java, nextStarted()))
    }

    @Test
    fun nameSexAndAgeEditsReachTheServerAndTheMenu() {
        val phone = "13900064001"
        // var, because signing in again needs a fresh screen for the same phone.
        var settings = open(phone)
        settings.rename("小明")
        waitFor { settings.subtitle("昵称") == "小明" }
        settings.choose("性别", "女")
        waitFor { settings.subtitle("性别") == "女" }
        settings.choose("年龄", "9")
        waitFor { settings.subtitle("年龄") == "9" }

        // signed in again, the user comes from the server
        settings = open(phone)
        assertEquals(listOf("小明", "女", "9"), listOf("昵称", "性别", "年龄").map { settings.subtitle(it) })
    }

    @Test
    fun aPickedPhotoIsUploadedAndShown() {
        val settings = open("13900064002")
        // The bytes are arbitrary: the test only follows the file's path, not its image content.
        val picture = File(app.filesDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        settings.click("头像")
        // The avatar row must start a pick for result with ACTION_GET_CONTENT; receiveResult then
        // returns the file URI as the picked item.
        val pick = shadowOf(settings.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(settings.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits until the photo view's last Coil request data is a path under the app's files
        // directory.
        waitFor { ((settings.row("头像") as SettingMenuAdapter.VH).binding.photo.result?.request?.data as? String).orEmpty().contains("/files/") }
    }

    @Test
    fun theUpdateCheckOffersTheNewestVersionAndDownloadsIt() {
        val settings = open("13900064003")
        settings.click("检查更新")
        // The update dialog must show the server's version and its notes.
        waitFor { "1.0.7" in texts(settings.activity) }
        assertTrue("单词收藏按时间排序" in texts(settings.activity))

        val decor = settings.activity.window.decorView
        decor.findViewById<View>(R.id.tv_download).performClick()
        // The download runs until the progress bar reaches 100, after which an install intent for
        // the APK MIME type must be started.
        waitFor { decor.findViewById<ProgressBar>(R.id.progress_bar).progress == 100 }
        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        waitFor { decor.findViewById<View>(R.id.tv_download).isEnabled } // the dialog is usable again
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        // The file is written before open so that the first displayed cache size is not zero.
        val cached = File(app.cacheDir, "page.bin").apply { writeBytes(ByteArray(3000)) }
        val settings = open("13900064004")
        assertFalse(settings.subtitle("清除缓存") == "0.00B")
        settings.click("清除缓存")
        // "0.00B" is how the row shows an empty cache.
        waitFor { settings.subtitle("清除缓存") == "0.00B" }
        assertFalse(cached.exists())
    }

    @Test
    fun loggingOutReturnsToSignIn() {
        val settings = open("13900064005")
        settings.click("退出登录")
        // Checked right after the click with no waiting, so logout clears is_login before it
        // returns.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login"))
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes sign-in start a fresh task, and the settings screen must
        // be finishing.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(settings.activity.isFinishing)
    }

    @Test
    fun aboutAndComplaintOpenWithTheirTexts() {
        val settings = open("13900064006")
        settings.click("关于我们")
        val about = launch(AboutActivity::class.java, nextStarted())
        // The about page's version line is built from NoteBuildConfig.VERSION_NAME.
        assertTrue("当前版本：${NoteBuildConfig.VERSION_NAME}" in texts(about))

        settings.click("意见反馈")
        val complaint = launch(ComplaintActivity::class.java, nextStarted())
        assertTrue(texts(complaint).containsAll(listOf("意见反馈", app.getString(R.string.main_complaint_content))))
    }
}
