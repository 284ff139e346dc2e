/*
 * Exposes the activity_select_storage layout as typed fields. Five entries (browser, Dropbox,
 * Google Drive, OneDrive, this device) are each a nested LayoutSelectStorageItemBinding, and a
 * back icon is a plain ImageView. The static inflate overloads build the tree from that layout,
 * and the bind overloads wrap an existing root. The short forms supply DataBindingUtil's default
 * component to the longer @Deprecated ones. The protected constructor stores whatever the subclass
 * passes.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivitySelectStorageBinding extends ViewDataBinding {
  /**
   * Each storage entry is a nested binding, so its inner views are reached through it, for example
   * btBrowser's own fields.
   */
  @NonNull
  public final LayoutSelectStorageItemBinding btBrowser;

  @NonNull
  public final LayoutSelectStorageItemBinding btDropBox;

  @NonNull
  public final LayoutSelectStorageItemBinding btGoogleDrive;

  @NonNull
  public final LayoutSelectStorageItemBinding btOneDrive;

  @NonNull
  public final LayoutSelectStorageItemBinding btThisDevice;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five item bindings and the back icon are stored unchanged. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivitySelectStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSelectStorageItemBinding btBrowser,
      LayoutSelectStorageItemBinding btDropBox, LayoutSelectStorageItemBinding btGoogleDrive,
      LayoutSelectStorageItemBinding btOneDrive, LayoutSelectStorageItemBinding btThisDevice,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBrowser = btBrowser;
    this.btDropBox = btDropBox;
    this.btGoogleDrive = btGoogleDrive;
    this.btOneDrive = btOneDrive;
    this.btThisDevice = btThisDevice;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent; otherwise parent only shapes its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStorageBinding>inflateInternal(inflater, R.layout.activity_select_storage, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStorageBinding>inflateInternal(inflater, R.layout.activity_select_storage, null, false, component);
  }

  @NonNull
  public static ActivitySelectStorageBinding bind(@NonNull View view) {
    // The layout id is fixed to activity_select_storage, so view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStorageBinding)bind(component, view, R.layout.activity_select_storage);
  }
}
