/*
 * Declares the two views of the slide-page layout, a container named ct_swipe and the preview
 * image, and the static ways to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_slide_page, using DataBindingUtil's default component
 * unless one is supplied. bind returns the binding for a view already inflated from that layout.
 * FragmentSlidePageBindingImpl fills the fields through the protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.fragment_slide_page: one slide preview that reacts to a tap.
 */
public abstract class FragmentSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctSwipe;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Takes the container and the image in that order; FragmentSlidePageBindingImpl passes
   * bindings[1] and bindings[2] to match.
   */
  protected FragmentSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctSwipe,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctSwipe = ctSwipe;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise passes root and attachToRoot straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the result is never attached.
    return ViewDataBinding.<FragmentSlidePageBinding>inflateInternal(inflater, R.layout.fragment_slide_page, null, false, component);
  }

  public static FragmentSlidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the lookup builds, and the cast narrows it to this type.
    return (FragmentSlidePageBinding)bind(component, view, R.layout.fragment_slide_page);
  }
}
