/*
 * Holds typed references to seventeen views of R.layout.activity_splash and offers static
 * factories that inflate or bind that layout. A subclass passes the views to the protected
 * constructor, which hands the root and local field count to ViewDataBinding and stores each view
 * in the final field of the same name. Every inflate overload ends in inflateInternal with
 * R.layout.activity_splash, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.renvivel.alldocumentreaders.utils.ProgressCustom;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.activity_splash: the plain splash, its Christmas and New Year variants and the bottom icon.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctChristmasSplash;

  @NonNull
  public final ConstraintLayout ctContainer;

  @NonNull
  public final ConstraintLayout ctNewYearSplash;

  @NonNull
  public final ImageView icIconBottom;

  @NonNull
  public final ImageView icIconNy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView iv2023;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the only view typed with a class from this app, so callers reach ProgressCustom's own
   * methods without casting.
   */
  @NonNull
  public final ProgressCustom progressHorizontal;

  /**
   * spNy and spinKit are both SpinKitView fields, so only the constructor's argument order keeps
   * them apart.
   */
  @NonNull
  public final SpinKitView spNy;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContentAds;

  @NonNull
  public final TextView tvContentAdsNy;

  @NonNull
  public final TextView tvNy;

  @NonNull
  public final TextView txt;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Several parameters share a type, such as the three ConstraintLayouts and five ImageViews, so
   * two of them swapped here would compile and bind the wrong view.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctChristmasSplash,
      ConstraintLayout ctContainer,
      ConstraintLayout ctNewYearSplash,
      ImageView icIconBottom,
      ImageView icIconNy,
      ImageView img,
      ImageView iv2023,
      ImageView ivIcon,
      ProgressCustom progressHorizontal,
      SpinKitView spNy,
      SpinKitView spinKit,
      TextView textView,
      TextView tvContentAds,
      TextView tvContentAdsNy,
      TextView tvNy,
      TextView txt,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctChristmasSplash = ctChristmasSplash;
    this.ctContainer = ctContainer;
    this.ctNewYearSplash = ctNewYearSplash;
    this.icIconBottom = icIconBottom;
    this.icIconNy = icIconNy;
    this.img = img;
    this.iv2023 = iv2023;
    this.ivIcon = ivIcon;
    this.progressHorizontal = progressHorizontal;
    this.spNy = spNy;
    this.spinKit = spinKit;
    this.textView = textView;
    this.tvContentAds = tvContentAds;
    this.tvContentAdsNy = tvContentAdsNy;
    this.tvNy = tvNy;
    this.txt = txt;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned binding's root has no parent yet.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_splash, cast to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
