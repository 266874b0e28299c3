package com.zenneto

import android.graphics.Bitmap
import android.graphics.Canvas
import com.talravan.data.notification.pushSettings.PushSettingsDao
import com.talravan.ui.LaunchActivity
import com.talravan.ui.base.texts
import com.zenneto.ui.LoggedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app under Robolectric against the API stand-in: LaunchActivity, then LoggedActivity, whose class
 * and texts on screen it prints; saves a screenshot to target/start.png. Not one of the tests (surefire's default
 * names leave it out): mvn -B -o test -Dtest=StartApp
 */
@RunWith(StartApp.Runner::class)
class StartApp {
    /** Pixels need Robolectric's native graphics, whose library is there for x86_64 and macOS only. */
    class Runner(test: Class<*>) : RobolectricTestRunner(test.also {
        if (System.getProperty("os.arch") in listOf("amd64", "x86_64") || System.getProperty("os.name").startsWith("Mac"))
            System.setProperty("robolectric.graphicsMode", "NATIVE")
    })

    @Test fun start() {
        val server = TestApi.startServer()
        val launch = buildActivity(LaunchActivity::class.java).setup()
        TestApi.awaitMain { launch.get().isFinishing }
        val logged = buildActivity(LoggedActivity::class.java, shadowOf(launch.pause().get()).nextStartedActivity).setup().get()
        TestApi.awaitMain { PushSettingsDao.get() != null }
        println("Activity: ${logged.javaClass.name}")
        texts(logged).forEach { println("Text: $it") }
        println("API requests: ${server.requests}")
        val view = logged.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png (${System.getProperty("robolectric.graphicsMode") ?: "LEGACY"} graphics)")
        server.stop()
    }
}
