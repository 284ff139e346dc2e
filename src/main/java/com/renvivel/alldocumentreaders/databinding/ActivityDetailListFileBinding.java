/*
 * Gives typed access to the activity_detail_list_file layout: an ad frame, an empty-state
 * container, a list view and two nested bindings for the toolbar and search includes. The static
 * inflate and bind methods pass this layout id to the ViewDataBinding machinery. That machinery
 * produces the concrete subclass, which hands its views and nested bindings to the protected
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

@SuppressWarnings("unused")
public abstract class ActivityDetailListFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds nested bindings as well as plain views, so callers reach the included layouts' own views
   * through llSearch and llToolbar.
   */
  protected ActivityDetailListFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAd, LinearLayout llEmpty, LayoutSearchBinding llSearch,
      LayoutToolbarBinding llToolbar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAd = frAd;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.recycleView = recycleView;
  }

  /**
   * Root is non-null here, so the inflated root gets layout params from it; attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static ActivityDetailListFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailListFileBinding>inflateInternal(inflater, R.layout.activity_detail_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailListFileBinding>inflateInternal(inflater, R.layout.activity_detail_list_file, null, false, component);
  }

  @NonNull
  public static ActivityDetailListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for a view that must be the root of activity_detail_list_file, and casts
   * it to this type.
   */
  @Deprecated
  public static ActivityDetailListFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailListFileBinding)bind(component, view, R.layout.activity_detail_list_file);
  }
}
