/*
 * Exposes three views of the activity_recent layout (a no-file container, its image and a
 * RecyclerView) through the data-binding framework rather than direct lookups. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed
 * by R.layout.activity_recent, and the returned object's constructor is what fills these fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityRecentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctNoFile;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so instances come through the framework calls below; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctNoFile, ImageView ivNoFile, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctNoFile = ctNoFile;
    this.ivNoFile = ivNoFile;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, null, false, component);
  }

  public static ActivityRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentBinding)bind(component, view, R.layout.activity_recent);
  }
}
