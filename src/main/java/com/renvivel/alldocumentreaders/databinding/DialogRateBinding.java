/*
 * Declares typed fields for the dialog_rate layout and the static factories that create them. The
 * layout holds two edit fields, a header image, two LinearLayouts named lnFeedback and lnLater, a
 * RatingBar from the ratingbar library and a submit text. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to their twins that take a component. Those
 * twins give R.layout.dialog_rate to ViewDataBinding, which inflates or locates the tree and
 * builds the subclass registered for that layout.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;
import com.ymb.ratingbar_lib.RatingBar;

public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnLater;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The seven views arrive in this fixed parameter order from the subclass, which must keep the
   * same order. _localFieldCount goes to the base class.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editQuery, EditText edtContent, ImageView header, LinearLayout lnFeedback,
      LinearLayout lnLater, RatingBar rating, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.edtContent = edtContent;
    this.header = header;
    this.lnFeedback = lnFeedback;
    this.lnLater = lnLater;
    this.rating = rating;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand for inflating relative to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates dialog_rate and binds it. root is used for layout parameters and, when
    // attachToRoot is true, as the parent.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a dialog_rate tree that already exists. The cast depends on the binding registered for
    // that layout extending this class.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
