/*
 * Holds typed references to the slideshow screen's views and creates them by inflating or binding
 * the activity_pptslideshow layout. These are a close button, a frame, a RecyclerView and a
 * ViewPager. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass the layout id to ViewDataBinding, which returns the
 * binding registered for it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityPptslideshowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final FrameLayout frSlide;

  @NonNull
  public final RecyclerView rvSlide;

  /**
   * A ViewPager from androidx.viewpager, the original pager rather than ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow field declaration order, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityPptslideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClose, FrameLayout frSlide, RecyclerView rvSlide, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.frSlide = frSlide;
    this.rvSlide = rvSlide;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPptslideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPptslideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPptslideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout id.
    return ViewDataBinding.<ActivityPptslideshowBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_pptslideshow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPptslideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityPptslideshowBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_pptslideshow, null, false, component);
  }

  public static ActivityPptslideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPptslideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityPptslideshowBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_pptslideshow);
  }
}
