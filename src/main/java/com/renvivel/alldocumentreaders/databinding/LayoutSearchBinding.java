/*
 * Declares the abstract data-binding type for layout_search, exposing one LinearLayoutCompat,
 * btSearch. The inflate overloads and the bind overloads all go through ViewDataBinding using the
 * layout_search ID. The overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete instance comes back cast to this type, and LayoutMainBinding keeps one
 * of these as its nested llSearch.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btSearch;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * LayoutSearchBindingImpl passes 0.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_search into root, attaching it only when attachToRoot is true, and returns
    // the matching binding cast to this type.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root receives no container layout params here.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base class builds for view. The result is cast to
    // LayoutSearchBinding.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
