/*
 * Gives typed access to the activity_save_storage_detail layout: a TextView named btSave and a
 * FrameLayout named containView. Instances come from the static inflate overloads, which build the
 * view tree from that layout, or from the bind overloads, which wrap a root already inflated from
 * it. Each short overload forwards to a longer one marked @Deprecated and supplies
 * DataBindingUtil's default component. Subclasses hand both views to the protected constructor,
 * which stores them and passes the remaining arguments to ViewDataBinding.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivitySaveStorageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final FrameLayout containView;

  /**
   * Both views are stored as given. _localFieldCount tells ViewDataBinding how many observed
   * fields the subclass tracks.
   */
  protected ActivitySaveStorageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, FrameLayout containView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.containView = containView;
  }

  @NonNull
  public static ActivitySaveStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only sized by its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveStorageDetailBinding>inflateInternal(inflater, R.layout.activity_save_storage_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySaveStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveStorageDetailBinding>inflateInternal(inflater, R.layout.activity_save_storage_detail, null, false, component);
  }

  @NonNull
  public static ActivitySaveStorageDetailBinding bind(@NonNull View view) {
    // The layout id passed on is fixed, so view must come from activity_save_storage_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveStorageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaveStorageDetailBinding)bind(component, view, R.layout.activity_save_storage_detail);
  }
}
