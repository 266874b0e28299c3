/*
 * Tests PictureAdapter's row kinds and badges by creating and binding view holders directly on a
 * FrameLayout inside a started activity, with no RecyclerView involved. Listener calls are
 * recorded as "edit <position>" and "add".
 */
package com.zenneto.ui.registration

import android.app.Activity
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import com.zenneto.data.registration.PictureLocal
import com.zenneto.data.user.picture.UserPicture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureAdapterTest {
    private val clicks = mutableListOf<String>()
    private val listener = object : PictureAdapter.OnActionListener {
        override fun editPictureDialog(pos: Int) { clicks += "edit $pos" }
        override fun addPicture() { clicks += "add" }
    }
    private val parent = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
    private val file = Uri.parse("file:///none.jpg")

    /**
     * Creates the holder for the position's view type and then binds it, in the same order a
     * RecyclerView would.
     */
    private fun row(adapter: PictureAdapter, pos: Int) =
        adapter.createViewHolder(parent, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }

    /**
     * Returns the visibilities of the cover, other, valid and not-valid badges, in that order.
     */
    private fun badges(holder: Any) = with((holder as PictureAdapter.PictureViewHolder).bind) {
        listOf(pictureIcCover, pictureIcOther, pictureValid, pictureNotValid).map { it.visibility }
    }

    @Test
    fun rowKindPerItem() {
        // A row with a URL or URI shows the picture, even while loading; a UserPicture loading
        // without one gets the loading row; everything else, including an empty PictureLocal or a
        // String, gets the add row.
        val items = listOf(UserPicture("$file", loading = true), PictureLocal(file), UserPicture(loading = true),
                           UserPicture(), PictureLocal(), "other")
        val adapter = PictureAdapter(items, listener)
        assertEquals(listOf("Picture", "Picture", "PictureLoading", "PictureAdd", "PictureAdd", "PictureAdd"),
                     items.indices.map { row(adapter, it)::class.simpleName!!.removeSuffix("ViewHolder") })
    }

    @Test
    fun coverIconBadgesWhenEditingAndClicks() {
        val items = listOf(UserPicture("$file", valid = true), PictureLocal(file), PictureLocal())
        val edit = PictureAdapter(items, listener, fromEdit = true)
        // In edit mode, row 0 shows the cover icon and the valid badge from valid = true, while
        // row 1 shows the other icon and the not-valid badge.
        assertEquals(listOf(VISIBLE, GONE, VISIBLE, GONE), badges(row(edit, 0)))
        val second = row(edit, 1)
        assertEquals(listOf(GONE, VISIBLE, GONE, VISIBLE), badges(second))
        // Outside edit mode, only the cover icon shows.
        assertEquals(listOf(VISIBLE, GONE, GONE, GONE), badges(row(PictureAdapter(items, listener), 0)))

        (second as PictureAdapter.PictureViewHolder).bind.layout.performClick()
        // Clicking a picture row's layout reports its position, here "edit 1", and clicking an add
        // row's item view calls addPicture.
        row(edit, 2).itemView.performClick()
        assertEquals(listOf("edit 1", "add"), clicks)
    }
}
