package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item language binding.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * The Img flag.
   */

  public final AppCompatImageView imgFlag;

  /**
   * The Rb check.
   */

  public final AppCompatImageView rbCheck;

  /**
   * The Tv language.
   */

  public final TextView tvLanguage;

  /**
   * Instantiates a new Item language binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount  the local field count
   * @param imgFlag           the img flag
   * @param rbCheck           the rb check
   * @param tvLanguage        the tv language
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFlag, AppCompatImageView rbCheck, TextView tvLanguage) {
    // The caller supplies the count of observable fields, which the base class needs for its
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlag = imgFlag;
    this.rbCheck = rbCheck;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Inflate item language binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the item language binding
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null until
    // DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item language binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @param component    the component
   * @return the item language binding
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_language and wraps the result in the binding generated for
    // that layout.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  /**
   * Inflate item language binding.
   *
   * @param inflater the inflater
   * @return the item language binding
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item language binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the item language binding
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means no parent layout params are applied to the new view.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  /**
   * Bind item language binding.
   *
   * @param view the view
   * @return the item language binding
   */
  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    // Falls back to the default component, matching inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind item language binding.
   *
   * @param view      the view
   * @param component the component
   * @return the item language binding
   */
  @NonNull
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_language give an object of this type, which is why the cast is
    // valid.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
