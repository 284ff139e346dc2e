/*
 * Abstract data-binding holder for the save-as dialog layout, giving typed access to the name
 * field, an error label and the cancel and save labels. Every inflate and bind overload funnels
 * into ViewDataBinding with R.layout.dialog_save_as. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class DialogSaveAsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes the views in this order. The base class receives the root and the count of
   * observed fields.
   */
  protected DialogSaveAsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, TextView tvCancel, TextView tvError, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvSave = tvSave;
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_save_as, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogSaveAsBinding>inflateInternal(inflater, R.layout.dialog_save_as, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogSaveAsBinding>inflateInternal(inflater, R.layout.dialog_save_as, null, false, component);
  }

  public static DialogSaveAsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveAsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is built for the view before the cast.
    return (DialogSaveAsBinding)bind(component, view, R.layout.dialog_save_as);
  }
}
