/*
 * Declares the views of the recent-files layout, an empty-state container and a recycler list,
 * together with static factories that return a binding for it. The inflate overloads chain down to
 * inflateInternal with R.layout.fragment_recent, filling in DataBindingUtil's default component
 * when none is passed. bind wraps a view that is already inflated. FragmentRecentBindingImpl
 * supplies the concrete views through the protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.fragment_recent: the recent file list and its empty state.
 */
public abstract class FragmentRecentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctNoFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already found; _localFieldCount is 0 in FragmentRecentBindingImpl because the
   * layout observes no fields.
   */
  protected FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctNoFile,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctNoFile = ctNoFile;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; parent and attach handling pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflated view gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }

  public static FragmentRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the lookup which binding to build for view, and the cast narrows the
    // result to this type.
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }
}
