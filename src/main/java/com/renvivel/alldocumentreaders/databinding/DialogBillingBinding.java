/*
 * Exposes four text views of R.layout.dialog_billing (btBuy, btCancel, tvContent, tvTitle) as
 * final fields and provides static ways to inflate or bind that layout. The protected constructor
 * takes the views in that order after the base arguments. The inflate and bind overloads funnel
 * into inflateInternal and ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.dialog_billing: title, text, and cancel and buy buttons.
 */
public abstract class DialogBillingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBuy;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four parameters are TextView, so the compiler cannot catch a mixed-up order; the caller
   * must pass buy, cancel, content, title.
   */
  protected DialogBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBuy,
      TextView btCancel,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btCancel = btCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBillingBinding>inflateInternal(inflater, R.layout.dialog_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBillingBinding>inflateInternal(inflater, R.layout.dialog_billing, null, false, component);
  }

  public static DialogBillingBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBillingBinding)bind(component, view, R.layout.dialog_billing);
  }
}
