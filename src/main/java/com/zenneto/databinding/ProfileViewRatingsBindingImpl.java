/*
 * Concrete binding for the profile ratings layout: it locates the layout's views once, then copies
 * a rating's five percentage strings and five integer scores into five TextViews and five
 * ProgressBars. Construction maps the inflated tree into a 29-slot array, hands the slots to the
 * parent constructor and requests a first binding. setRating stores the value, sets a dirty bit
 * and asks for a rebind, and executeBindings later takes and clears the dirty bits under the
 * object's lock and, if a bit is set, reads the rating and writes every bound view. mDirtyFlags is
 * the state these calls share.
 */
package com.zenneto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.adopteunmec.androidpl.R;

public class ProfileViewRatingsBindingImpl extends ProfileViewRatingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 11 to 28 of the bindings array. Slots 0 to 10 are not
        // listed: they hold the root and the ten views written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.information_button, 12);
        sViewsWithIds.put(R.id.profile_user_rating_1, 13);
        sViewsWithIds.put(R.id.profile_user_rating_1_texts, 14);
        sViewsWithIds.put(R.id.profile_user_rating_1_label, 15);
        sViewsWithIds.put(R.id.profile_user_rating_2, 16);
        sViewsWithIds.put(R.id.profile_user_rating_2_texts, 17);
        sViewsWithIds.put(R.id.profile_user_rating_2_label, 18);
        sViewsWithIds.put(R.id.profile_user_rating_3, 19);
        sViewsWithIds.put(R.id.profile_user_rating_3_texts, 20);
        sViewsWithIds.put(R.id.profile_user_rating_3_label, 21);
        sViewsWithIds.put(R.id.profile_user_rating_4, 22);
        sViewsWithIds.put(R.id.profile_user_rating_4_texts, 23);
        sViewsWithIds.put(R.id.profile_user_rating_4_label, 24);
        sViewsWithIds.put(R.id.profile_user_rating_5, 25);
        sViewsWithIds.put(R.id.profile_user_rating_5_texts, 26);
        sViewsWithIds.put(R.id.profile_user_rating_5_label, 27);
        sViewsWithIds.put(R.id.information, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileViewRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 29 covers slots 0 to 28, the highest index used below; sIncludes is null because
        // the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ProfileViewRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter, so a layout whose views
        // differ in type fails here with a ClassCastException. Row n's percentage and progress bar
        // come from slots 2n-1 and 2n; for example, row 3 uses slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root and on each view that executeBindings writes, now that they
        // are held in fields.
        this.mboundView0.setTag(null);
        this.profileUserRating1Percentage.setTag(null);
        this.profileUserRating1ProgressBar.setTag(null);
        this.profileUserRating2Percentage.setTag(null);
        this.profileUserRating2ProgressBar.setTag(null);
        this.profileUserRating3Percentage.setTag(null);
        this.profileUserRating3ProgressBar.setTag(null);
        this.profileUserRating4Percentage.setTag(null);
        this.profileUserRating4ProgressBar.setTag(null);
        this.profileUserRating5Percentage.setTag(null);
        this.profileUserRating5ProgressBar.setTag(null);
        // Tags the root with this binding, so the binding can later be fetched from the root view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all ten views before any rating
        // arrives, which shows empty text and zero progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones value that the field initializer sets just
                // before this constructor body runs is replaced by bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings still has work; it resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller knows this binding has no such variable. A
        // value of the wrong type under the rating id throws a ClassCastException in the cast.
        boolean variableSet = true;
        // 25 is the binding id of the "rating" variable
        if (25 == variableId) {
            setRating((com.zenneto.data.user.rating.Rating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable com.zenneto.data.user.rating.Rating Rating) {
        // The field is written before the flag is set, and executeBindings reads both; only the
        // flag update happens under the lock.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the rating.
        notifyPropertyChanged(25);
        // Nothing is bound here; the new value reaches the views when executeBindings next runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent constructor received 0 local fields), so
        // this path never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setRating arriving during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratingScampPercent = null;
        // These defaults remain when rating is null: strings stay null and scores stay 0, so the
        // views show empty text and empty progress bars.
        int ratingOriginal = 0;
        int ratingSoft = 0;
        int ratingScamp = 0;
        java.lang.String ratingSoftPercent = null;
        java.lang.String ratingWritingPercent = null;
        // The rating is read once, so all ten values in this pass come from the same object.
        com.zenneto.data.user.rating.Rating rating = mRating;
        java.lang.String ratingOriginalPercent = null;
        java.lang.String ratingAdventurousPercent = null;
        int ratingAdventurous = 0;
        int ratingWriting = 0;

        // Mask 0x3 covers both bits: after setRating the flags hold 0x1 and after construction
        // 0x2, and either one passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rating != null) {
                    // read rating.scampPercent
                    ratingScampPercent = rating.getScampPercent();
                    // read rating.original
                    ratingOriginal = rating.getOriginal();
                    // read rating.soft
                    ratingSoft = rating.getSoft();
                    // read rating.scamp
                    ratingScamp = rating.getScamp();
                    // read rating.softPercent
                    ratingSoftPercent = rating.getSoftPercent();
                    // read rating.writingPercent
                    ratingWritingPercent = rating.getWritingPercent();
                    // read rating.originalPercent
                    ratingOriginalPercent = rating.getOriginalPercent();
                    // read rating.adventurousPercent
                    ratingAdventurousPercent = rating.getAdventurousPercent();
                    // read rating.adventurous
                    ratingAdventurous = rating.getAdventurous();
                    // read rating.writing
                    ratingWriting = rating.getWriting();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows map to rating values in order: row 1 writing, row 2 soft, row 3 scamp, row 4
            // original, row 5 adventurous. Each row's string goes to its TextView and its integer
            // to its ProgressBar, which clamps the value to the bar's range.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserRating1Percentage, ratingWritingPercent);
            this.profileUserRating1ProgressBar.setProgress(ratingWriting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserRating2Percentage, ratingSoftPercent);
            this.profileUserRating2ProgressBar.setProgress(ratingSoft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserRating3Percentage, ratingScampPercent);
            this.profileUserRating3ProgressBar.setProgress(ratingScamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserRating4Percentage, ratingOriginalPercent);
            this.profileUserRating4ProgressBar.setProgress(ratingOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUserRating5Percentage, ratingAdventurousPercent);
            this.profileUserRating5ProgressBar.setProgress(ratingAdventurous);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
