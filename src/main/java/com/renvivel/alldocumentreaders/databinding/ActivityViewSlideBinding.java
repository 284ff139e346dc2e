/*
 * Declares the view fields of the activity_view_slide layout for the data binding library: a top
 * bar, a back icon, a slide RecyclerView and a title. Every inflate and bind overload ends in a
 * ViewDataBinding call, which inflates or maps the layout and returns the concrete binding for it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor forwards the component, the root and the field count to the superclass and
 * stores the views.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityViewSlideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcSlide;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the superclass's table of observed local fields for this layout.
   */
  protected ActivityViewSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctTopBar, ImageView ivBack, RecyclerView rcSlide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTopBar = ctTopBar;
    this.ivBack = ivBack;
    this.rcSlide = rcSlide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which binding is built, so R.layout.activity_view_slide and this type
    // must stay paired.
    return ViewDataBinding.<ActivityViewSlideBinding>inflateInternal(inflater, R.layout.activity_view_slide, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so nothing is attached and the caller places
    // the root.
    return ViewDataBinding.<ActivityViewSlideBinding>inflateInternal(inflater, R.layout.activity_view_slide, null, false, component);
  }

  @NonNull
  public static ActivityViewSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_view_slide; a view from another layout does
    // not yield this type.
    return (ActivityViewSlideBinding)bind(component, view, R.layout.activity_view_slide);
  }
}
