/*
 * Declares typed handles for fourteen views of R.layout.activity_settings, plus the static
 * factories that produce a binding for it. The protected constructor receives those views in a
 * fixed order and stores them in final fields after the base class has taken the root and local
 * field count. The inflate overloads all end in inflateInternal with the layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.activity_settings: the settings rows, the title bar and the version text.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btFavourite;

  @NonNull
  public final LinearLayout btFeedback;

  @NonNull
  public final LinearLayout btLanguage;

  @NonNull
  public final LinearLayout btPolicy;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout btRecent;

  @NonNull
  public final LinearLayout btRemoveAd;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivChristmasMenu;

  @NonNull
  public final NestedScrollView llNested;

  @NonNull
  public final ConstraintLayout llTitleView;

  @NonNull
  public final LottieAnimationView ltBtPremium;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Parameter order is the contract with the caller: each argument is assigned to the field of the
   * same name, so a swapped pair of same-typed arguments would compile and bind the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btFavourite,
      LinearLayout btFeedback,
      LinearLayout btLanguage,
      LinearLayout btPolicy,
      LinearLayout btRate,
      LinearLayout btRecent,
      LinearLayout btRemoveAd,
      LinearLayout btShare,
      ImageView ivBack,
      LottieAnimationView ivChristmasMenu,
      NestedScrollView llNested,
      ConstraintLayout llTitleView,
      LottieAnimationView ltBtPremium,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFavourite = btFavourite;
    this.btFeedback = btFeedback;
    this.btLanguage = btLanguage;
    this.btPolicy = btPolicy;
    this.btRate = btRate;
    this.btRecent = btRecent;
    this.btRemoveAd = btRemoveAd;
    this.btShare = btShare;
    this.ivBack = ivBack;
    this.ivChristmasMenu = ivChristmasMenu;
    this.llNested = llNested;
    this.llTitleView = llTitleView;
    this.ltBtPremium = ltBtPremium;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the parentless form that the one-argument inflate relies
    // on.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.activity_settings and
    // narrows it to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
