package com.jalvozo.smarttalent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): starts the backend stand-in and the app in its host. It launches
 * the manifest's launcher activity, accepts the privacy consent, runs on to the main screen and
 * saves a PNG of each screen under target/screens/ where native graphics can render.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val screens = File("target/screens")
    private val rendering = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE

    @Test
    fun start() {
        println("Backend stand-in at ${TestBackend.server.baseUrl()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        save(splash.window.decorView, "1-splash")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog()
        save(consent.window!!.decorView, "2-consent")
        consent.findViewById<TextView>(R.id.tv_consent).performClick()
        val main = start(shadowOf(splash).nextStartedActivity)
        val settled = System.currentTimeMillis() + 3000  // lets the home page's requests answer
        idleUntil { System.currentTimeMillis() > settled }
        save(main.window.decorView, "3-main")
        println("Reached ${main.javaClass.simpleName}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    private fun save(view: View, name: String) {
        if (!rendering) {
            println("screens: rendering unavailable (run with -Drobolectric.graphicsMode=NATIVE); $name not saved")
            return
        }
        screens.mkdirs()
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screens: saved ${File(screens, "$name.png")}")
    }
}
