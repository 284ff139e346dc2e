/*
 * Abstract data-binding holder for the browse fragment layout, exposing two RecyclerViews, a back
 * button image and two RelativeLayouts. Static inflate overloads build the tree from
 * R.layout.fragment_browse, and bind overloads wrap an existing tree, all through ViewDataBinding.
 * Overloads without a component argument fill in DataBindingUtil's default.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundApp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * The subclass passes the views found in the layout. The base constructor takes the root and the
   * number of observed fields.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundApp, AppCompatImageView ivBack, RelativeLayout llToolbar,
      RecyclerView rvDirectory, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundApp = backgroundApp;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvDirectory = rvDirectory;
    this.rvFile = rvFile;
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_browse, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID decides which binding is built for the view, and the result is cast to this
    // type.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
