/*
 * Declares typed fields for the dialog_intro_per layout, which has deny and grant buttons, an
 * AppCompatTextView title and a VideoView held in the field named lottie. It also declares the
 * static factories that create these bindings. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the overloads that take one. Those then hand
 * R.layout.dialog_intro_per to ViewDataBinding, which builds the subclass registered for that
 * layout.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class DialogIntroPerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDeny;

  @NonNull
  public final TextView btGrant;

  @NonNull
  public final VideoView lottie;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The four views come from the subclass in a fixed argument order, and _localFieldCount is
   * passed straight to the base class.
   */
  protected DialogIntroPerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDeny, TextView btGrant, VideoView lottie, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeny = btDeny;
    this.btGrant = btGrant;
    this.lottie = lottie;
    this.title = title;
  }

  @NonNull
  public static DialogIntroPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIntroPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given. When it is true, root must be the parent the dialog
    // content should join.
    return ViewDataBinding.<DialogIntroPerBinding>inflateInternal(inflater, R.layout.dialog_intro_per, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntroPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIntroPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogIntroPerBinding>inflateInternal(inflater, R.layout.dialog_intro_per, null, false, component);
  }

  @NonNull
  public static DialogIntroPerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogIntroPerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one. The cast depends on the
    // binding registered for dialog_intro_per extending this class.
    return (DialogIntroPerBinding)bind(component, view, R.layout.dialog_intro_per);
  }
}
