package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item file select binding.
 */
public abstract class ItemFileSelectBinding extends ViewDataBinding {
  /**
   * The Iv icon.
   */

  public final AppCompatImageView ivIcon;

  /**
   * The Iv select.
   */

  public final AppCompatImageView ivSelect;

  /**
   * The Split bar.
   */

  public final View splitBar;

  /**
   * The Tv size.
   */

  public final AppCompatTextView tvSize;

  /**
   * The Tv time.
   */

  public final TextView tvTime;

  /**
   * The Tv time only.
   */

  public final TextView tvTimeOnly;

  /**
   * The Tv title.
   */

  public final AppCompatTextView tvTitle;

  /**
   * Instantiates a new Item file select binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount  the local field count
   * @param ivIcon            the iv icon
   * @param ivSelect          the iv select
   * @param splitBar          the split bar
   * @param tvSize            the tv size
   * @param tvTime            the tv time
   * @param tvTimeOnly        the tv time only
   * @param tvTitle           the tv title
   */
  protected ItemFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatImageView ivSelect, View splitBar,
      AppCompatTextView tvSize, TextView tvTime, TextView tvTimeOnly,
      AppCompatTextView tvTitle) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.splitBar = splitBar;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTimeOnly = tvTimeOnly;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflate item file select binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @return the item file select binding
   */
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item file select binding.
   *
   * @param inflater the inflater
   * @param root     the root
   * @param attachToRoot the attach to root
   * @param component    the component
   * @return the item file select binding
   */
  @NonNull
  @Deprecated
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_file_select and returns the generated subclass for that layout. The root and
    // attachToRoot arguments follow LayoutInflater's rules.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, root, attachToRoot, component);
  }

  /**
   * Inflate item file select binding.
   *
   * @param inflater the inflater
   * @return the item file select binding
   */
  @NonNull
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result comes back detached, because no parent is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate item file select binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the item file select binding
   */
  @NonNull
  @Deprecated
  public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unparented, so the caller must add
    // it.
    return ViewDataBinding.<ItemFileSelectBinding>inflateInternal(inflater, R.layout.item_file_select, null, false, component);
  }

  /**
   * Bind item file select binding.
   *
   * @param view the view
   * @return the item file select binding
   */
  @NonNull
  public static ItemFileSelectBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind item file select binding.
   *
   * @param view      the view
   * @param component the component
   * @return the item file select binding
   */
  @NonNull
  @Deprecated
  public static ItemFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_file_select. The layout id decides which binding
    // class is built, and that is what makes this cast hold.
    return (ItemFileSelectBinding)bind(component, view, R.layout.item_file_select);
  }
}
