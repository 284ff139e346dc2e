/*
 * Abstract data-binding holder for the set-default-app dialog layout. It holds a ConstraintLayout,
 * a CardView, a Lottie animation view, an ImageView and three text views. Static inflate overloads
 * create the tree from R.layout.dialog_set_default_app, and bind overloads wrap a tree that
 * already exists, all through ViewDataBinding. Overloads that omit the component use
 * DataBindingUtil's default.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renvivel.alldocumentreaders.R;

/**
 * Field names do not always match view types: tvClose is an ImageView and ivSetAppDefault is a
 * CardView. Code using these fields must go by the declared type, not the name.
 */
public abstract class DialogSetDefaultAppBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btSetDefault;

  @NonNull
  public final CardView ivSetAppDefault;

  @NonNull
  public final LottieAnimationView lavRC;

  @NonNull
  public final TextView textSet;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJustOne;

  /**
   * Stores the seven views after the base constructor has recorded the root. The subclass must
   * pass them in this parameter order.
   */
  protected DialogSetDefaultAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btSetDefault, CardView ivSetAppDefault, LottieAnimationView lavRC,
      TextView textSet, ImageView tvClose, TextView tvHeader, TextView tvJustOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetDefault = btSetDefault;
    this.ivSetAppDefault = ivSetAppDefault;
    this.lavRC = lavRC;
    this.textSet = textSet;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
    this.tvJustOne = tvJustOne;
  }

  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_set_default_app and returns its binding. root serves as the parent and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<DialogSetDefaultAppBinding>inflateInternal(inflater, R.layout.dialog_set_default_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetDefaultAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogSetDefaultAppBinding>inflateInternal(inflater, R.layout.dialog_set_default_app, null, false, component);
  }

  public static DialogSetDefaultAppBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetDefaultAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding built for the view, and the result is then cast.
    return (DialogSetDefaultAppBinding)bind(component, view, R.layout.dialog_set_default_app);
  }
}
