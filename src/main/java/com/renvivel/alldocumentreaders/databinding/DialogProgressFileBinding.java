/*
 * Declares typed fields for the dialog_progress_file layout, a ProgressBar named loading and an
 * AppCompatTextView named txtProgress, plus the static factories that create this binding. Each
 * overload without a component adds DataBindingUtil.getDefaultComponent and forwards to its
 * component-taking twin. The twin passes R.layout.dialog_progress_file to the ViewDataBinding
 * helpers, which inflate or locate the tree and construct the registered subclass.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class DialogProgressFileBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView txtProgress;

  /**
   * Stores the two views exactly as the subclass supplies them, and the base class receives
   * _localFieldCount for its own observer setup.
   */
  protected DialogProgressFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, AppCompatTextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.txtProgress = txtProgress;
  }

  @NonNull
  public static DialogProgressFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point for inflating into a parent; the attach decision is made by
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProgressFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one call, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogProgressFileBinding>inflateInternal(inflater, R.layout.dialog_progress_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProgressFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<DialogProgressFileBinding>inflateInternal(inflater, R.layout.dialog_progress_file, null, false, component);
  }

  @NonNull
  public static DialogProgressFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProgressFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_progress_file tree. The cast holds only while the registered
    // binding extends this class.
    return (DialogProgressFileBinding)bind(component, view, R.layout.dialog_progress_file);
  }
}
