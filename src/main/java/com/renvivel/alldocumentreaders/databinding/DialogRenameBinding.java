/*
 * Abstract data-binding holder for the rename dialog layout, exposing its CustomRenameEditText and
 * four text views as final fields. Every static inflate and bind overload ends in ViewDataBinding,
 * which creates the binding for R.layout.dialog_rename or looks it up. The overloads that take no
 * component pass the default component from DataBindingUtil.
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
import com.renvivel.alldocumentreaders.view.widget.CustomRenameEditText;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final CustomRenameEditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView txtGuide;

  @NonNull
  public final TextView txtRename;

  /**
   * Called by the concrete subclass with the views it found. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRenameEditText edtName, TextView tvCancel, TextView tvDone, TextView txtGuide,
      TextView txtRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.txtGuide = txtGuide;
    this.txtRename = txtRename;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rename into root, attaching it only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the binding is resolved for dialog_rename, then casts the result to
    // this type.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}
