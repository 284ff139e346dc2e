/*
 * Gives typed access to five views of the activity_remove_ad_1 layout: buy, cancel and close
 * controls, a price label, and a container. Instances are not built directly; every inflate and
 * bind entry point resolves through ViewDataBinding using R.layout.activity_remove_ad_1. The
 * overloads lacking a component argument fill in DataBindingUtil.getDefaultComponent() before
 * forwarding to the deprecated overloads that accept one. Each field is final and set once by the
 * constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityRemoveAd1Binding extends ViewDataBinding {
  /**
   * The bt fields are declared as AppCompatTextView and AppCompatImageView, not Button types, so
   * only View and text or image APIs are available on them.
   */
  @NonNull
  public final AppCompatTextView btBuy;

  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final ConstraintLayout ctContainer;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * btBuy, btCancel and tvPrice share the type AppCompatTextView, so arguments passed in the wrong
   * order here would swap those fields silently rather than failing to compile.
   */
  protected ActivityRemoveAd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btBuy, AppCompatTextView btCancel, AppCompatImageView btClose,
      ConstraintLayout ctContainer, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btCancel = btCancel;
    this.btClose = btClose;
    this.ctContainer = ctContainer;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityRemoveAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoveAd1Binding>inflateInternal(inflater, R.layout.activity_remove_ad_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoveAd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoveAd1Binding>inflateInternal(inflater, R.layout.activity_remove_ad_1, null, false, component);
  }

  public static ActivityRemoveAd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveAd1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoveAd1Binding)bind(component, view, R.layout.activity_remove_ad_1);
  }
}
