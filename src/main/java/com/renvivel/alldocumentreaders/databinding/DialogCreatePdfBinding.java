/*
 * Gives typed access to the FrameLayout and ProgressBar of the dialog_create_pdf layout through
 * androidx data binding. Each inflate and bind overload ends in a ViewDataBinding helper that
 * receives R.layout.dialog_create_pdf and a binding component, and the short forms fill in
 * DataBindingUtil's default component. The concrete subclass passes the two views to the protected
 * constructor, which stores them in final fields.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.dialog_create_pdf: the progress bar and the ad slot.
 */
public abstract class DialogCreatePdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Called by the concrete binding with views it has already found; _localFieldCount is the number
   * of observable fields the layout watches.
   */
  protected DialogCreatePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAd,
      ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAd = frAd;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePdfBinding>inflateInternal(inflater, R.layout.dialog_create_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root view stays detached
    // until the caller adds it.
    return ViewDataBinding.<DialogCreatePdfBinding>inflateInternal(inflater, R.layout.dialog_create_pdf, null, false, component);
  }

  public static DialogCreatePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // result is a DialogCreatePdfBinding.
    return (DialogCreatePdfBinding)bind(component, view, R.layout.dialog_create_pdf);
  }
}
