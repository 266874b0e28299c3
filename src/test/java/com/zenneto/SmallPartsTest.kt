/*
 * Checks small model and helper classes under Robolectric with no server: each test builds a
 * value, reads back what the class derives from it, and compares it with literal results. Only the
 * Countdown test runs the main looper's clock, and the last test resets the static
 * XiaomiHelper.state it changes.
 */
package com.zenneto

import android.os.Looper
import com.adopteunmec.androidpl.R
import com.zenneto.data.application.Application
import com.zenneto.data.home.HomeCell
import com.zenneto.data.user.User
import com.zenneto.data.util.Countdown
import com.zenneto.helper.CoilHelper
import com.zenneto.helper.XiaomiHelper
import com.zenneto.network.TrackerHelper
import com.zenneto.ui.account.AccountScreenViewModel_HiltModules_KeyModule_ProvideFactory
import com.zenneto.ui.news.NewsScreenViewModel_HiltModules_KeyModule_ProvideFactory
import com.zenneto.ui.profile.ProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory
import com.zenneto.ui.thread.ThreadScreenViewModel_HiltModules_KeyModule_ProvideFactory
import com.zenneto.ui.user.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmallPartsTest {
    @Test
    fun countdownTicksThenFinishes() {
        val ticks = mutableListOf<Long>()
        var finished = 0
        // Idling 4 s of clock goes past the 3000 total, so every tick has run and the finish
        // callback has fired exactly once.
        Countdown(3000, 1000, { ticks.add(it) }, { finished++ }).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(ticks.isNotEmpty() && ticks.all { it in 1..3000 })
        assertEquals(1, finished)
    }

    @Test
    fun homeCellIdAndEquality() {
        val user = User().apply { id = 7 }
        val cell = HomeCell(UserViewModel(user))
        // The cell's id is its user's id, and 0 when it has no user.
        assertEquals(7L, cell.getId())
        assertEquals(0L, HomeCell().getId())
        // Cells compare by user id, not by UserViewModel instance.
        assertEquals(cell, HomeCell(UserViewModel(User().apply { id = 7 })))
        assertFalse(cell == HomeCell(UserViewModel(User().apply { id = 8 })))
        assertFalse(cell == HomeCell())
        // An empty cell equals one that holds a default UserViewModel.
        assertEquals(HomeCell(), HomeCell(UserViewModel()))
    }

    @Test
    fun trackJsonUsesShortTypeAndIsNullWithoutType() {
        // The type "userCharms" is written as "charms".
        assertEquals("{\"src_type\":\"charms\",\"src_value\":\"click\"}", TrackerHelper.Track("userCharms", "click").jsonString)
        // Without a type there is no JSON at all.
        assertNull(TrackerHelper.Track(null, "click").jsonString)
    }

    @Test
    fun coilPlaceholdersLoad() {
        // With no arguments, getSquarePlaceholder gives the same small dark one as big = false,
        // dark = true.
        val ids = listOf(
            CoilHelper.getSquarePlaceholder(big = true, dark = true) to R.drawable.ic_default_picture_500x500_dark,
            CoilHelper.getSquarePlaceholder(big = false, dark = true) to R.drawable.ic_default_picture_200x200_dark,
            CoilHelper.getSquarePlaceholder(big = true, dark = false) to R.drawable.ic_default_picture_500x500_light,
            CoilHelper.getSquarePlaceholder() to R.drawable.ic_default_picture_200x200_dark,
            CoilHelper.getSquarePlaceholder(big = false, dark = false) to R.drawable.ic_default_picture_200x200_light,
        )
        for ((given, expected) in ids) {
            assertEquals(expected, given)
            // A non-null drawable shows that each resource id can be loaded.
            assertNotNull(AumApp.context.getDrawable(given))
        }
    }

    @Test
    fun keyFactoriesGiveTheViewModelNames() {
        // Each key factory gives the full class name of its view model; ThreadScreenViewModel's
        // name is read through the static provide() instead of get().
        assertEquals("com.zenneto.ui.news.NewsScreenViewModel", NewsScreenViewModel_HiltModules_KeyModule_ProvideFactory().get())
        assertEquals("com.zenneto.ui.thread.ThreadScreenViewModel", ThreadScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        assertEquals("com.zenneto.ui.account.AccountScreenViewModel", AccountScreenViewModel_HiltModules_KeyModule_ProvideFactory().get())
        assertEquals("com.zenneto.ui.profile.ProfileScreenViewModel", ProfileScreenViewModel_HiltModules_KeyModule_ProvideFactory().get())
    }

    @Test
    fun applicationJsonMapsConfigModulesAndDefaults() {
        // The JSON is an object with "attributes" that holds config and modules, and it has no id.
        val app = Application("""{"attributes":{"redirect_upgrade":"https://up","config":{"etag_profile_fields":"p1",
            "etag_faq_links":"f1","upload_maxsize":0,"thread_audio":{"max_duration":30},"ninja":{},"magic_rewards":{}},
            "modules":{"loop":true,"faq_links":true,"user_can_delete_account":true}}}""")
        assertNull(app.id)
        assertEquals("p1", app.configEtagProfileFields)
        assertEquals("f1", app.configEtagFaqLinks)
        // upload_maxsize 0 is kept as 0, not replaced by the default that "{}" gives below.
        assertEquals(0L, app.configUploadMaxSize)
        // maxMailWithoutAnswer is absent from the JSON yet reads 8 after parsing, while the
        // no-argument constructor leaves it null.
        assertEquals(8, app.maxMailWithoutAnswer)
        // max_duration 30 reads back as 30000.
        assertEquals(30000L, app.configThreadAudioMaxDuration)
        assertEquals(86400000L, app.configThreadAudioVisibleDuration)
        // An empty ninja object leaves that feature off, but an empty magic_rewards object turns
        // it on, with expiry 0.
        assertFalse(app.configNinjaEnabled)
        assertTrue(app.configMagicRewardEnabled)
        assertEquals(0L, app.configMagicRewardsExpireAt)
        assertEquals("https://up", app.redirectUpgrade)
        assertTrue(app.moduleLoop && app.moduleFaqLinks && app.moduleUserCanDeleteAccount)
        // Modules that are not listed read false.
        assertFalse(app.modulePayment || app.moduleCyril)

        // From "{}" the upload size takes its default, magic rewards are off and redirectUpgrade
        // is null.
        val empty = Application("{}")
        assertEquals(10485760L, empty.configUploadMaxSize)
        assertFalse(empty.configMagicRewardEnabled)
        assertNull(empty.redirectUpgrade)
        assertNull(Application().maxMailWithoutAnswer)
    }

    @Test
    fun xiaomiIsFalseOffMiuiAndAsksOnce() {
        XiaomiHelper.state = null
        // Under Robolectric the check is false, and the result is cached in state.
        assertFalse(XiaomiHelper.isPreinstallApp())
        assertEquals(false, XiaomiHelper.state)
        XiaomiHelper.state = true
        // Once state is set, isPreinstallApp returns it without checking again.
        assertTrue(XiaomiHelper.isPreinstallApp())
        XiaomiHelper.state = null
    }
}
