/*
 * Declares typed fields for the dialog_process_pdf layout and the static factories that create
 * them. The layout has a ConstraintLayout container, a close icon, a count text, a title and two
 * further text views named for video messages. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to their twins that take a component. Those
 * twins give R.layout.dialog_process_pdf to ViewDataBinding, which inflates or locates the tree
 * and builds the subclass registered for that layout.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class DialogProcessPdfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVideoStarting;

  @NonNull
  public final TextView tvWatchThisVideo;

  /**
   * Takes the six views in the order the subclass passes them and forwards _localFieldCount to the
   * base class unchanged.
   */
  protected DialogProcessPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlContainer, ImageView ivClose, TextView tvCount, AppCompatTextView tvTitle,
      TextView tvVideoStarting, TextView tvWatchThisVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContainer = ctlContainer;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvVideoStarting = tvVideoStarting;
    this.tvWatchThisVideo = tvWatchThisVideo;
  }

  @NonNull
  public static DialogProcessPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for callers without a custom binding component; the default component is looked up
    // on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProcessPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call both inflates and binds. attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<DialogProcessPdfBinding>inflateInternal(inflater, R.layout.dialog_process_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProcessPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProcessPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller places the returned root, for example as
    // dialog content.
    return ViewDataBinding.<DialogProcessPdfBinding>inflateInternal(inflater, R.layout.dialog_process_pdf, null, false, component);
  }

  @NonNull
  public static DialogProcessPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProcessPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_process_pdf tree. The cast requires the registered binding for that
    // layout to extend this class.
    return (DialogProcessPdfBinding)bind(component, view, R.layout.dialog_process_pdf);
  }
}
