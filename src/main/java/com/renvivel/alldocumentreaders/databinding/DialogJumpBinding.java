/*
 * Declares typed fields for the dialog_jump layout, which has a CustomEdittext page field, OK and
 * Cancel text buttons, a ConstraintLayout container and a LinearLayout named llSearch. It also
 * declares the static factories that create this binding. The overloads without a component add
 * DataBindingUtil.getDefaultComponent and forward to those that take one, which pass
 * R.layout.dialog_jump to the ViewDataBinding helpers. The concrete object comes from
 * DialogJumpBindingImpl, which fills these fields from its mapped view array.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.R;

public abstract class DialogJumpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btCancel;

  @NonNull
  public final AppCompatTextView btOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomEdittext edtPage;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * DialogJumpBindingImpl passes bindings[3], [4], [0], [2] and [1] in this parameter order.
   * Reordering the parameters here means reordering those indexes there, or the casts fail.
   */
  protected DialogJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btCancel, AppCompatTextView btOk, ConstraintLayout container,
      CustomEdittext edtPage, LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.container = container;
    this.edtPage = edtPage;
    this.llSearch = llSearch;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point; the deprecated four-argument overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_jump and wraps it in the registered binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: there is no parent, so the layout's root parameters are not applied.
    return ViewDataBinding.<DialogJumpBinding>inflateInternal(inflater, R.layout.dialog_jump, null, false, component);
  }

  @NonNull
  public static DialogJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogJumpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_jump tree. The cast relies on DialogJumpBindingImpl being
    // the class registered for this layout.
    return (DialogJumpBinding)bind(component, view, R.layout.dialog_jump);
  }
}
