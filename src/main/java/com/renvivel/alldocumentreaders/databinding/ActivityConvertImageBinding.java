/*
 * Exposes the views of the image-conversion screen, including its list, progress bar, empty-state
 * panel and bottom bar, as public final fields. Instances come only from the static inflate or
 * bind overloads. Each overload resolves to the data-binding library with
 * R.layout.activity_convert_image, which creates the concrete subclass and hands the views found
 * in the tree to the protected constructor, so the fields are set once and never reassigned.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityConvertImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlNoFile;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Stores each view exactly as received. The subclass decides which inflated view fills which
   * parameter, and _localFieldCount is passed through to the base class for observable tracking.
   */
  protected ActivityConvertImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlNoFile, FrameLayout frAds, ImageView ivBack, ImageView ivNoFile,
      LinearLayout llCreate, RelativeLayout llToolbar, ProgressBar progress,
      RecyclerView recycleView, TextView tvImport, ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlNoFile = ctlNoFile;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivNoFile = ivNoFile;
    this.llCreate = llCreate;
    this.llToolbar = llToolbar;
    this.progress = progress;
    this.recycleView = recycleView;
    this.tvImport = tvImport;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityConvertImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, so the layout is built with no
    // parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConvertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only supplies the default component. If
    // attachToRoot is true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this screen ends here, with the layout id fixed to activity_convert_image.
    return ViewDataBinding.<ActivityConvertImageBinding>inflateInternal(inflater, R.layout.activity_convert_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConvertImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and uses its own layout
    // parameters.
    return ViewDataBinding.<ActivityConvertImageBinding>inflateInternal(inflater, R.layout.activity_convert_image, null, false, component);
  }

  public static ActivityConvertImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_convert_image on an existing view and casts the general
    // result to this type.
    return (ActivityConvertImageBinding)bind(component, view, R.layout.activity_convert_image);
  }
}
