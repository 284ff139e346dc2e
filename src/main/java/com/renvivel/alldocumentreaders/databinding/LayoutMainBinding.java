/*
 * Declares the abstract data-binding type for layout_main: eleven typed references into the
 * screen, covering the top bar, the tab and pager views, the ad container and the search area.
 * llSearch is a nested LayoutSearchBinding rather than a plain view. Every static inflate and bind
 * method routes through ViewDataBinding, which inflates or binds layout_main and supplies the
 * concrete instance. The methods that take no component argument pass DataBindingUtil's default
 * component.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvivel.alldocumentreaders.R;

/**
 * Fields are assigned once, in the constructor, by the concrete subclass that maps the inflated
 * views.
 */
public abstract class LayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGrid;

  @NonNull
  public final ImageView btnLinear;

  @NonNull
  public final ConstraintLayout ctTopBar;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivDrawer;

  @NonNull
  public final ImageView ivMoreTools;

  @NonNull
  public final FrameLayout llContent;

  /**
   * The included search layout is kept as its own binding, so the button inside it is reached as
   * llSearch.btSearch.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   * LayoutMainBindingImpl passes 1, the slot used for llSearch.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGrid, ImageView btnLinear, ConstraintLayout ctTopBar, FrameLayout frAd,
      AppCompatImageView ivDrawer, ImageView ivMoreTools, FrameLayout llContent,
      LayoutSearchBinding llSearch, TabLayout tabLayout, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrid = btnGrid;
    this.btnLinear = btnLinear;
    this.ctTopBar = ctTopBar;
    this.frAd = frAd;
    this.ivDrawer = ivDrawer;
    this.ivMoreTools = ivMoreTools;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, using whatever component DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_main into root, attaching it only if attachToRoot is true,
    // and returns the binding built for that layout, cast to this type.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // a caller adds it somewhere.
    return ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }

  public static LayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing layout_main tells the base class which layout's binding to build for view. The
    // result is cast to this abstract type.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }
}
