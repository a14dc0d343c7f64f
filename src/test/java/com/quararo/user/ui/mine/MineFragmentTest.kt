/*
 * Robolectric tests of the profile tab inside MainActivity. Each test signs in a phone number
 * through AppHost, opens the main screen, clicks the mine radio button and binds the visible
 * MineFragment's view. The tests check the shown name, ID and grade, then that a name changed in
 * the settings screen appears once the main activity comes back to the front, then that the three
 * entries start the favourites, new-words and settings activities.
 */
package com.quararo.user.ui.mine

import com.pep.note.AppHost.idle
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.waitFor
import com.quararo.main.ui.main.MainActivity
import com.quararo.main.ui.setting.SettingActivity
import com.quararo.main.ui.setting.SettingScreen
import com.quararo.note.ui.collect.CollectActivity
import com.quararo.note.ui.newword.NewWordActivity
import com.quararo.user.databinding.FragmentMineBinding
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /** Earlier tests' pages stay registered on the JVM-wide EventBus and would take the settings' sticky event: a fresh app has none. */
    @Before
    fun freshEventBus() {
        // Clears EventBus's static default so the next getDefault() builds a new bus with no
        // subscribers or sticky events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The profile page of [home], its tab chosen. */
    private fun mine(home: MainActivity): FragmentMineBinding {
        home.findViewById<android.widget.RadioButton>(com.quararo.main.R.id.rb_mine).performClick()
        // Waits until the fragment is attached and shown, because requireView fails while the
        // fragment has no view.
        waitFor { home.supportFragmentManager.fragments.any { it is MineFragment && it.view?.isShown == true } }
        return FragmentMineBinding.bind(home.supportFragmentManager.fragments.first { it is MineFragment }.requireView())
    }

    @Test
    fun showsTheUsersNameIdAndGrade() {
        val loginId = signIn("13900063001")
        val page = mine(launch(MainActivity::class.java))
        waitFor { page.idText.text.isNotEmpty() }
        // The default nickname is the last four characters of the ID that signIn returns.
        assertEquals(loginId.takeLast(4), page.nicknameText.text.toString())
        assertEquals("ID：$loginId", page.idText.text.toString())
        assertEquals("三年级", page.gradeText.text.toString())
    }

    @Test
    fun theNewNameFromSettingsShowsWhenTheProfileIsBack() {
        signIn("13900063002")
        // Built through a controller so the test can pause and stop the main screen, then restart
        // and resume it, as leaving for settings and coming back would.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val page = mine(home.get())
        page.setLayout.performClick()
        val opened = nextStarted()
        home.pause().stop()
        // Settings is launched from the intent the click produced, so it gets the same extras.
        val settings = SettingScreen(launch(SettingActivity::class.java, opened))
        settings.rename("小红")
        waitFor { settings.subtitle("昵称") == "小红" }
        settings.activity.finish()
        home.restart().resume()
        // page is the binding taken before leaving, so this checks that the same fragment
        // refreshes its name on resume.
        waitFor { page.nicknameText.text.toString() == "小红" }
    }

    @Test
    fun theEntriesOpenFavouritesNewWordsAndSettings() {
        signIn("13900063003")
        val page = mine(launch(MainActivity::class.java))
        page.collectText.performClick()
        // component!! expects an explicit intent naming the activity class.
        assertEquals(CollectActivity::class.java.name, nextStarted().component!!.className)
        page.newWordText.performClick()
        assertEquals(NewWordActivity::class.java.name, nextStarted().component!!.className)
        page.setLayout.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted().component!!.className)
    }
}
