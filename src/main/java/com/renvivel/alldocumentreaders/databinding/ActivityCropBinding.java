/*
 * Holds typed references to the image-crop screen views: a pager of images, previous and next
 * arrows, rotate and crop actions, a save button and a page counter. Static inflate and bind
 * overloads are the only way to get an instance. Each one reaches the data-binding library with
 * R.layout.activity_crop, which creates the concrete subclass and fills every field through the
 * protected constructor. The fields are final, so the view set is fixed for the life of the
 * binding.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final LinearLayout noCrop;

  @NonNull
  public final LinearLayout rtLeft;

  @NonNull
  public final LinearLayout rtRight;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView titleImage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvNumberPagerCrop;

  @NonNull
  public final ConstraintLayout viewSizePage;

  @NonNull
  public final ViewPager2 vpImageCrop;

  /**
   * Sixteen views arrive in a fixed order that the subclass must match exactly. Swapping two
   * arguments of the same type, such as rtLeft and rtRight, would still compile but wire the wrong
   * view to each field.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNext, AppCompatImageView btnPrev, LinearLayout btnSave,
      FrameLayout frAd, ImageView imgBack, ImageView imgCrop, LinearLayout noCrop,
      LinearLayout rtLeft, LinearLayout rtRight, TextView save, TextView titleImage,
      ConstraintLayout toolbar, TextView tvCrop, TextView tvNumberPagerCrop,
      ConstraintLayout viewSizePage, ViewPager2 vpImageCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSave = btnSave;
    this.frAd = frAd;
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.noCrop = noCrop;
    this.rtLeft = rtLeft;
    this.rtRight = rtRight;
    this.save = save;
    this.titleImage = titleImage;
    this.toolbar = toolbar;
    this.tvCrop = tvCrop;
    this.tvNumberPagerCrop = tvNumberPagerCrop;
    this.viewSizePage = viewSizePage;
    this.vpImageCrop = vpImageCrop;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated crop layout comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach choice. With false, root only supplies layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here, always with the layout id activity_crop.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base bind for the activity_crop binding of an existing view and casts the general
    // result to this type.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
