/*
 * Shows a mixed list of local and remote pictures in a RecyclerView and picks one of three row
 * layouts for each item. getItemViewType sorts each element into a type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes picture items and add tiles to their
 * holders, while loading rows get no bind step. Clicks go back through OnActionListener: a picture
 * row reports its position for editing, and the add tile asks for a new picture. update swaps in a
 * whole new list and redraws every row.
 */
package com.zenneto.ui.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenneto.data.registration.PictureLocal
import com.zenneto.data.user.picture.UserPicture
import com.zenneto.databinding.PictureAddItemBinding
import com.zenneto.databinding.PictureItemBinding
import com.zenneto.databinding.PictureLoadingItemBinding
import com.zenneto.helper.glide.GlideHelper

/**
 * mDataset is typed Any, so any element that is neither a PictureLocal nor a UserPicture falls
 * through to the add tile; fromEdit turns on the valid and not-valid badges on picture rows.
 */
class PictureAdapter(var mDataset: List<Any>, val listener: OnActionListener, val fromEdit: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_PICTURE = 0
        private const val TYPE_LOADING = 1
        private const val TYPE_ADD = 2
    }

    fun update(dataset: List<Any>) {
        mDataset = dataset
        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    /**
     * A UserPicture with urlSmall shows as a picture even while loading, because that check comes
     * first. A PictureLocal without a picture becomes an add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mDataset[position] is PictureLocal && (mDataset[position] as PictureLocal).picture != null -> TYPE_PICTURE
            mDataset[position] is UserPicture && (mDataset[position] as UserPicture).urlSmall != null -> TYPE_PICTURE
            // A UserPicture that has no urlSmall and is not loading also falls to the add tile.
            mDataset[position] is UserPicture && (mDataset[position] as UserPicture).loading -> TYPE_LOADING
            else -> TYPE_ADD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_PICTURE -> PictureViewHolder(PictureItemBinding.inflate(inflater, parent, false))
            TYPE_LOADING -> PictureLoadingViewHolder(PictureLoadingItemBinding.inflate(inflater, parent, false))
            else -> PictureAddViewHolder(PictureAddItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_PICTURE -> (holder as PictureViewHolder).bind(mDataset[position], position)
            // Loading rows show only their inflated layout; nothing is bound or clickable.
            TYPE_LOADING -> Unit
            else -> (holder as PictureAddViewHolder).bind()
        }
    }

    override fun getItemCount() = mDataset.size

    interface OnActionListener {
        fun editPictureDialog(pos: Int)
        fun addPicture()
    }


    inner class PictureViewHolder(val bind: PictureItemBinding) : RecyclerView.ViewHolder(bind.root) {

        fun bind(picture: Any, pos: Int) {
            if (itemViewType == TYPE_PICTURE) {
                when (picture) {
                    is PictureLocal -> GlideHelper.glide(picture.picture, bind.picture)              //case local
                    is UserPicture -> GlideHelper.glide(picture.urlSmall, bind.picture)          //case remote
                }

                // Only the first position gets the cover icon, so with items [A, B], A shows the
                // cover icon and B shows the other icon.
                if (pos == 0) {
                    bind.pictureIcCover.visibility = View.VISIBLE
                    bind.pictureIcOther.visibility = View.GONE
                } else {
                    bind.pictureIcCover.visibility = View.GONE
                    bind.pictureIcOther.visibility = View.VISIBLE
                }


                // When fromEdit is false, the badges are never touched and stay as the layout
                // inflated them.
                if (fromEdit) {
                    // In edit mode a PictureLocal always shows the not-valid badge, because only a
                    // UserPicture can pass this check.
                    if (picture is UserPicture && picture.valid) {
                        bind.pictureValid.visibility = View.VISIBLE
                        bind.pictureNotValid.visibility = View.GONE
                    } else {
                        bind.pictureValid.visibility = View.GONE
                        bind.pictureNotValid.visibility = View.VISIBLE
                    }
                }
            }

            // pos is captured at bind time, so the click reports the position from the last bind.
            bind.layout.setOnClickListener { listener.editPictureDialog(pos) }
        }
    }

    inner class PictureAddViewHolder(val bind: PictureAddItemBinding) : RecyclerView.ViewHolder(bind.root) {
        fun bind() {
            bind.pictureAddLayout.setOnClickListener { listener.addPicture() }
        }
    }

    inner class PictureLoadingViewHolder(val bind: PictureLoadingItemBinding) : RecyclerView.ViewHolder(bind.root)
}
