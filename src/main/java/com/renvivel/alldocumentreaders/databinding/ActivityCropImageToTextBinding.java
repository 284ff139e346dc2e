/*
 * Gives typed access to the views of the activity_crop_image_to_text layout: a crop view, an ad
 * frame, a back icon, a done button, a toolbar card and a title. Instances come from the static
 * inflate and bind methods, which pass this layout id to the ViewDataBinding machinery. That
 * machinery builds the concrete subclass, which hands the views it found to the protected
 * constructor. The shorter overloads supply DataBindingUtil's default component and then call the
 * deprecated forms, which take a component explicitly.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.renvivel.alldocumentreaders.R;

@SuppressWarnings("unused")
public abstract class ActivityCropImageToTextBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat ivDone;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view passed in by the subclass, and forwards _localFieldCount so the base class
   * knows how many observed fields the subclass tracks.
   */
  protected ActivityCropImageToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImageView, FrameLayout frAd, AppCompatImageView ivBack,
      LinearLayoutCompat ivDone, CardView toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImageView = cropImageView;
    this.frAd = frAd;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Root must be non-null here, so the inflater gives the inflated root layout params from it;
   * attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ActivityCropImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageToTextBinding>inflateInternal(inflater, R.layout.activity_crop_image_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCropImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageToTextBinding>inflateInternal(inflater, R.layout.activity_crop_image_to_text, null, false, component);
  }

  @NonNull
  public static ActivityCropImageToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the given view and casts it, so the view is
   * expected to be the root of activity_crop_image_to_text.
   */
  @Deprecated
  public static ActivityCropImageToTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCropImageToTextBinding)bind(component, view, R.layout.activity_crop_image_to_text);
  }
}
