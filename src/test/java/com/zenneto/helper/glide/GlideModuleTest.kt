/*
 * Downloads a picture through Glide from the ApiStubServer and checks the request headers the
 * server recorded, which come from the app's Glide module and its HTTP client.
 */
package com.zenneto.helper.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenneto.AumApp
import com.zenneto.TestApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GlideModuleTest {
    @Test
    fun pictureLoadsThroughTheModuleClientWithItsHeaders() {
        val server = TestApi.startServer()
        var file: File? = null
        // download into a CustomTarget hands back the cached file through a main-thread callback,
        // so awaitMain idles that looper until the file arrives.
        Glide.with(AumApp.context).download(server.url + "pictures/1.svg").into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) { file = resource }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        assertTrue(TestApi.awaitMain { file != null })
        assertTrue(file!!.readText().startsWith("<svg"))
        // The pictures table keys each request by its path and holds its headers under lower-case
        // names.
        val headers = server.table("pictures")["pictures/1.svg"] as Map<*, *>
        assertEquals("Zenneto", headers["user-agent"])
        assertEquals("image/webp,image/*", headers["accept"])
        server.stop()
    }
}
