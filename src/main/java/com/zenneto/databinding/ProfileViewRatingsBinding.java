/*
 * Declares the typed handle for the profile ratings layout: it exposes each view of that layout as
 * a final field, holds the rating currently bound, and offers static inflate methods. Inflation
 * goes through the data binding runtime with this layout's resource id, which yields a concrete
 * subclass whose constructor passes the views it found into this constructor, in the order of its
 * parameters. Callers then hand a rating to setRating, and the concrete subclass copies its values
 * into the five rating rows.
 */
package com.zenneto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adopteunmec.androidpl.R;
import com.zenneto.data.user.rating.Rating;

/**
 * Each of the five rating rows has the same parts: an outer ConstraintLayout, a nested
 * ConstraintLayout for its texts, a label TextView, a percentage TextView and a ProgressBar. Only
 * the percentage and the progress bar of each row receive values from the rating.
 */
public abstract class ProfileViewRatingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView information;

  @NonNull
  public final ImageView informationButton;

  @NonNull
  public final ConstraintLayout profileUserRating1;

  @NonNull
  public final TextView profileUserRating1Label;

  @NonNull
  public final TextView profileUserRating1Percentage;

  @NonNull
  public final ProgressBar profileUserRating1ProgressBar;

  @NonNull
  public final ConstraintLayout profileUserRating1Texts;

  @NonNull
  public final ConstraintLayout profileUserRating2;

  @NonNull
  public final TextView profileUserRating2Label;

  @NonNull
  public final TextView profileUserRating2Percentage;

  @NonNull
  public final ProgressBar profileUserRating2ProgressBar;

  @NonNull
  public final ConstraintLayout profileUserRating2Texts;

  @NonNull
  public final ConstraintLayout profileUserRating3;

  @NonNull
  public final TextView profileUserRating3Label;

  @NonNull
  public final TextView profileUserRating3Percentage;

  @NonNull
  public final ProgressBar profileUserRating3ProgressBar;

  @NonNull
  public final ConstraintLayout profileUserRating3Texts;

  @NonNull
  public final ConstraintLayout profileUserRating4;

  @NonNull
  public final TextView profileUserRating4Label;

  @NonNull
  public final TextView profileUserRating4Percentage;

  @NonNull
  public final ProgressBar profileUserRating4ProgressBar;

  @NonNull
  public final ConstraintLayout profileUserRating4Texts;

  @NonNull
  public final ConstraintLayout profileUserRating5;

  @NonNull
  public final TextView profileUserRating5Label;

  @NonNull
  public final TextView profileUserRating5Percentage;

  @NonNull
  public final ProgressBar profileUserRating5ProgressBar;

  @NonNull
  public final ConstraintLayout profileUserRating5Texts;

  @NonNull
  public final TextView title;

  /**
   * Holds the last rating passed to setRating, or null before any call; the concrete subclass
   * reads it when bindings execute. Writing this field directly marks nothing dirty and asks for
   * no rebind, so the views keep showing the old values.
   */
  public Rating mRating;

  /**
   * Stores views the caller has already located, with no lookup here, so the argument order is the
   * contract: a caller passing views in a different order puts the wrong view in each field.
   * _localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0 because
   * it observes no fields.
   */
  public ProfileViewRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView information, ImageView informationButton, ConstraintLayout profileUserRating1,
      TextView profileUserRating1Label, TextView profileUserRating1Percentage,
      ProgressBar profileUserRating1ProgressBar, ConstraintLayout profileUserRating1Texts,
      ConstraintLayout profileUserRating2, TextView profileUserRating2Label,
      TextView profileUserRating2Percentage, ProgressBar profileUserRating2ProgressBar,
      ConstraintLayout profileUserRating2Texts, ConstraintLayout profileUserRating3,
      TextView profileUserRating3Label, TextView profileUserRating3Percentage,
      ProgressBar profileUserRating3ProgressBar, ConstraintLayout profileUserRating3Texts,
      ConstraintLayout profileUserRating4, TextView profileUserRating4Label,
      TextView profileUserRating4Percentage, ProgressBar profileUserRating4ProgressBar,
      ConstraintLayout profileUserRating4Texts, ConstraintLayout profileUserRating5,
      TextView profileUserRating5Label, TextView profileUserRating5Percentage,
      ProgressBar profileUserRating5ProgressBar, ConstraintLayout profileUserRating5Texts,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.information = information;
    this.informationButton = informationButton;
    this.profileUserRating1 = profileUserRating1;
    this.profileUserRating1Label = profileUserRating1Label;
    this.profileUserRating1Percentage = profileUserRating1Percentage;
    this.profileUserRating1ProgressBar = profileUserRating1ProgressBar;
    this.profileUserRating1Texts = profileUserRating1Texts;
    this.profileUserRating2 = profileUserRating2;
    this.profileUserRating2Label = profileUserRating2Label;
    this.profileUserRating2Percentage = profileUserRating2Percentage;
    this.profileUserRating2ProgressBar = profileUserRating2ProgressBar;
    this.profileUserRating2Texts = profileUserRating2Texts;
    this.profileUserRating3 = profileUserRating3;
    this.profileUserRating3Label = profileUserRating3Label;
    this.profileUserRating3Percentage = profileUserRating3Percentage;
    this.profileUserRating3ProgressBar = profileUserRating3ProgressBar;
    this.profileUserRating3Texts = profileUserRating3Texts;
    this.profileUserRating4 = profileUserRating4;
    this.profileUserRating4Label = profileUserRating4Label;
    this.profileUserRating4Percentage = profileUserRating4Percentage;
    this.profileUserRating4ProgressBar = profileUserRating4ProgressBar;
    this.profileUserRating4Texts = profileUserRating4Texts;
    this.profileUserRating5 = profileUserRating5;
    this.profileUserRating5Label = profileUserRating5Label;
    this.profileUserRating5Percentage = profileUserRating5Percentage;
    this.profileUserRating5ProgressBar = profileUserRating5ProgressBar;
    this.profileUserRating5Texts = profileUserRating5Texts;
    this.title = title;
  }

  /**
   * The concrete subclass stores the value in mRating, marks it dirty and asks for a rebind. A
   * later call with null leaves every percentage text empty and every progress bar at 0.
   */
  public abstract void setRating(Rating rating);

  @NonNull
  public static ProfileViewRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ProfileViewRatingsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy itself. inflateInternal returns the binding generated for this layout id, typed
    // here as the abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_view_ratings, null, false, bindingComponent);
  }
}
