/*
 * Declares a data-binding class for layout_ads_home_new that exposes eight views: icon, headline,
 * body, call-to-action, sponsored label, ad-choices container, the ad label and the outer
 * ConstraintLayout. Every factory funnels into ViewDataBinding, either inflateInternal for a new
 * tree or bind for an existing view. The non-deprecated overloads fill in DataBindingUtil's
 * default component. The fields are filled by a subclass constructor that maps the views and
 * passes them in.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class LayoutAdsHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adSponsoredLabel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAd;

  /**
   * Subclasses pass every view already resolved. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected LayoutAdsHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, TextView adBody, TextView adCallToAction, LinearLayout adChoicesContainer,
      TextView adHeadline, TextView adSponsoredLabel, ConstraintLayout clContainer, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adSponsoredLabel = adSponsoredLabel;
    this.clContainer = clContainer;
    this.tvAd = tvAd;
  }

  @NonNull
  public static LayoutAdsHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds globally, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call inflates layout_ads_home_new. Attaching follows
    // attachToRoot, which needs a non-null root when true.
    return ViewDataBinding.<LayoutAdsHomeNewBinding>inflateInternal(inflater, R.layout.layout_ads_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdsHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its own layout_
    // attributes get no layout params.
    return ViewDataBinding.<LayoutAdsHomeNewBinding>inflateInternal(inflater, R.layout.layout_ads_home_new, null, false, component);
  }

  @NonNull
  public static LayoutAdsHomeNewBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated layout_ads_home_new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this exact layout id, and its result is cast to this type.
    return (LayoutAdsHomeNewBinding)bind(component, view, R.layout.layout_ads_home_new);
  }
}
