/*
 * texts reads on-screen TextViews, and composeTexts finds each Compose root in the view tree and
 * gathers every Text semantics value below it, so together they cover both kinds of screen. The
 * run follows LaunchActivity's next started intent into LoggedActivity as the tests do. It ignores
 * every awaitMain result, so it always prints and draws whatever is there when a wait ends.
 */
package com.zenneto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talravan.data.notification.pushSettings.PushSettingsDao
import com.talravan.ui.LaunchActivity
import com.talravan.ui.base.texts
import com.zenneto.ui.LoggedActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric against the API stand-in: LaunchActivity, then LoggedActivity, whose class
 * and texts on screen it prints; saves a screenshot to target/start.png. Not one of the tests (surefire's default
 * names leave it out): mvn -B -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** The texts of the Compose screens in the view tree. */
    private fun composeTexts(v: View): List<String> {
        // Reads the unmerged tree, so each text comes from the node that holds it rather than
        // being merged into a parent; a node's own texts come before its children's.
        fun of(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { of(it) }
        return if (v is RootForTest) of(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { composeTexts(v.getChildAt(it)) } else emptyList()
    }

    @Test fun start() {
        val server = TestApi.startServer()
        val launch = buildActivity(LaunchActivity::class.java).setup()
        TestApi.awaitMain { launch.get().isFinishing }
        val logged = buildActivity(LoggedActivity::class.java, shadowOf(launch.pause().get()).nextStartedActivity).setup().get()
        TestApi.awaitMain { PushSettingsDao.get() != null }
        println("Activity: ${logged.javaClass.name}")
        // Waits until Compose shows at least two texts, for at most five seconds.
        TestApi.awaitMain { composeTexts(logged.window.decorView).size > 1 }
        (texts(logged) + composeTexts(logged.window.decorView)).forEach { println("Text: $it") }
        println("API requests: ${server.requests}")
        val view = logged.window.decorView
        // NATIVE graphics mode makes drawing produce real pixels; the bitmap takes the decor
        // view's laid-out size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
        server.stop()
    }
}
