/*
 * Exposes the four TextViews of dialog_discard_changes as final fields for data binding. Both
 * short inflate forms and the one-argument bind supply DataBindingUtil's default component and
 * route into ViewDataBinding.inflateInternal or bind with this layout's id. The concrete subclass
 * looks the views up and passes them to the protected constructor in cancel, discard, message,
 * title order.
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
 * Binding for R.layout.dialog_discard_changes: title, message, and cancel and discard buttons.
 */
public abstract class DialogDiscardChangesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDiscard;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored as given. Because all four share the TextView type, a caller that swaps
   * two of them silently binds the wrong view to a field.
   */
  protected DialogDiscardChangesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btDiscard,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDiscard = btDiscard;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDiscardChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiscardChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscardChangesBinding>inflateInternal(inflater, R.layout.dialog_discard_changes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDiscardChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the root takes no layout
    // params from a parent.
    return ViewDataBinding.<DialogDiscardChangesBinding>inflateInternal(inflater, R.layout.dialog_discard_changes, null, false, component);
  }

  public static DialogDiscardChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardChangesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast relies on the view having been inflated
    // from dialog_discard_changes.
    return (DialogDiscardChangesBinding)bind(component, view, R.layout.dialog_discard_changes);
  }
}
