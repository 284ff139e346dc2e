/*
 * Declares the views of the activity_media layout as public final fields on an abstract
 * data-binding class. Its concrete instance is created by ViewDataBinding from
 * R.layout.activity_media, and that concrete class passes the ten views into the protected
 * constructor, which stores each one once. The three-argument inflate and the one-argument inflate
 * and bind supply DataBindingUtil.getDefaultComponent(). The deprecated overloads take the
 * component explicitly and do the work.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityMediaBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat viewBottom;

  /**
   * Views arrive already found; the constructor does no lookup or null check of its own, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlNoFile, FrameLayout frAds, ImageView ivBack, ImageView ivNoFile,
      LinearLayout llCreate, RelativeLayout llToolbar, ProgressBar progress,
      RecyclerView recycleView, TextView tvImport, LinearLayoutCompat viewBottom) {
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
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_media into root as attachToRoot directs and returns the
    // binding chosen for that layout.
    return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attaching.
    return ViewDataBinding.<ActivityMediaBinding>inflateInternal(inflater, R.layout.activity_media, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, using the default component.
   */
  public static ActivityMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast matches what ViewDataBinding.bind
    // returns for activity_media.
    return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
  }
}
