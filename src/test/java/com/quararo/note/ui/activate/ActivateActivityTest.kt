/*
 * Tests of the activation-code screen for a signed-in user. An empty code is refused with a toast,
 * and a typed code goes to the server, whose refusal is toasted. A camera photo's recognised words
 * are offered to pick as the code. The @Before method signs in and opens the screen, then binds
 * the layout through the content view's first child. The @After method puts the server address
 * property back as it was when the test instance was built.
 */
package com.quararo.note.ui.activate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityActivateBinding
import com.quararo.note.ui.tap
import com.quararo.note.ui.toastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ActivateActivityTest {
    private lateinit var screen: ActivateActivity
    private lateinit var binding: ActivityActivateBinding
    /**
     * Captured when the test instance is built, before any test can change it. Null means the
     * property was unset.
     */
    private val baseUrl: String? = System.getProperty("note.baseUrl")

    /** The photo test runs in a sandbox of its own, with a stand-in server of its own: the next tests get theirs back. */
    @After
    fun pointBack() {
        // The property is cleared rather than set when it was absent, since System.setProperty
        // rejects a null value.
        if (baseUrl == null) System.clearProperty("note.baseUrl") else System.setProperty("note.baseUrl", baseUrl)
    }

    @Before
    fun open() {
        signIn("13900080011")
        screen = launch(ActivateActivity::class.java)
        binding = ActivityActivateBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun aTypedCodeIsSentAndTheRefusalShown() {
        binding.tvActivate.performClick()
        // This is read right after the click with no wait, so the empty-input check must show its
        // toast at once.
        assertEquals("请输入激活码", toastText())

        binding.etInput.setText("ABC123")
        assertFalse(binding.tips.isShown)
        Thread.sleep(550) // the button takes one tap per half second
        binding.tvActivate.performClick()
        // The refusal arrives from the server later, so it is polled; its text carries the code
        // that was sent.
        waitFor { toastText() == "invalid activation code ABC123" }
        assertFalse(screen.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is drawn and compressed for real
    fun aPhotosRecognisedWordsAreOfferedAsTheCode() {
        // Granted before the click so that tapping the input area goes on to request the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        binding.clInput.performClick()
        // Robolectric records the camera request instead of running it; its intent is used below
        // to hand a result back to the screen.
        val camera = shadowOf(screen).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888)
        // Black 72px text on a white 640x160 bitmap at baseline y=110 gives two words to
        // recognise, "CODE" and "58316".
        Canvas(photo).apply {
            drawColor(Color.WHITE)
            drawText("CODE 58316", 40f, 110f, Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true })
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // Recognition runs on the real drawn bitmap, so this allows 30 seconds instead of the
        // default wait.
        waitFor(30_000) { "请选择激活码" in texts(screen) }
        assertTrue(texts(screen).containsAll(listOf("CODE", "58316")))

        // This tap sends a touch to the middle of the offered word, and the pick fills the input.
        tap(screen, "58316")
        assertEquals("58316", binding.etInput.text.toString())
    }
}
