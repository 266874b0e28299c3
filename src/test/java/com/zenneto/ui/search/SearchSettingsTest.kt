/*
 * Tests SearchSettingBSD's error dismissal and InfiniteMaxSliderListener. While the slider moves,
 * the listener shows the value with its unit; for -1 it shows the infinite label and dims both
 * views to half alpha. When a change is committed, it writes the value into the sheet's params
 * under its key, and removes the key again when the value equals the 50 passed to the constructor.
 */
package com.zenneto.ui.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.adopteunmec.androidpl.R
import com.zenneto.AumApp
import com.zenneto.data.ResultState
import com.zenneto.databinding.SearchSettingsSliderBinding
import com.zenneto.helper.BroadcastHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchSettingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun dismissWithErrorNotificationDismissesThenNotifies() {
        val sheet = SearchSettingBSD()
        sheet.showNow(activity.supportFragmentManager, null)
        val received = mutableListOf<Any?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Records whether the sheet is still added when the broadcast arrives, so the
                // expected false shows it was dismissed before the notification went out.
                received.addAll(listOf(intent.getStringExtra("MESSAGE"), sheet.isAdded))
            }
        }
        BroadcastHelper.registerBroadcast(hashMapOf<BroadcastReceiver, String>(receiver to "DISPLAY_NOTIFICATION"))
        // The error's text "boom" is what the broadcast carries as its MESSAGE extra.
        runBlocking { sheet.dismissWithErrorNotification(ResultState.Error("boom")) }
        // Runs the dismissal and the queued broadcast delivery on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("boom", false), received)
    }

    @Test
    fun sliderShowsValueAndParamsKeepOnlyChanges() {
        val binding = SearchSettingsSliderBinding.inflate(activity.layoutInflater, null, false)
        val sheet = SearchSettingBSD()
        val listener = InfiniteMaxSliderListener(binding, "km", 50, sheet, "distance")
        // -1 selects the infinite label with the unit and half alpha on both the label and the
        // slider.
        listener.onValuesChanging(-1)
        assertEquals(AumApp.getString(R.string.infinite_with_unit, "km"), binding.unit.text.toString())
        assertEquals(listOf(0.5f, 0.5f), listOf(binding.unit.alpha, binding.slider.alpha))
        listener.onValuesChanging(30)
        assertEquals("30 km", binding.unit.text.toString())
        assertEquals(listOf(1f, 1f), listOf(binding.unit.alpha, binding.slider.alpha))

        // 30 differs from the constructor's 50, so it is kept under "distance"; committing 50
        // afterwards removes the key.
        listener.onValuesChanged(30)
        assertEquals(mapOf("distance" to 30), sheet.params)
        listener.onValuesChanged(50)
        assertEquals(emptyMap<String, Any?>(), sheet.params)
    }
}
