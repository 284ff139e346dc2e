/*
 * Holds typed references to the ten views of a file row and creates them in two ways. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_file, and both bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A subclass
 * supplies the view references to the protected constructor, which stores each of them once in a
 * final field.
 */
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
 * Binding for R.layout.item_file: one file row of the file lists.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final View splitBar;

  @NonNull
  public final AppCompatImageView threeDot;

  @NonNull
  public final AppCompatTextView tvFileCount;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOnly;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views already found in the inflated row. _localFieldCount goes unchanged to the base
   * class, which uses it as the number of observable fields to track.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFavorite,
      AppCompatImageView ivIcon,
      AppCompatImageView ivSelect,
      View splitBar,
      AppCompatImageView threeDot,
      AppCompatTextView tvFileCount,
      AppCompatTextView tvSize,
      TextView tvTime,
      TextView tvTimeOnly,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.splitBar = splitBar;
    this.threeDot = threeDot;
    this.tvFileCount = tvFileCount;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTimeOnly = tvTimeOnly;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and attachToRoot false, so the returned
    // row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the row take layout params from that parent
    // while leaving the attaching to the caller.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_file, because the lookup is keyed
    // by that layout id.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
