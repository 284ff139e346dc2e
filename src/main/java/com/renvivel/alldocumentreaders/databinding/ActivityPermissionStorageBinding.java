/*
 * Holds typed references to the storage-permission screen's views and creates them by inflating or
 * binding the activity_permission_storage layout. These are two text buttons and two Lottie
 * animation views. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those hand the layout id to ViewDataBinding, which
 * returns the binding registered for it.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPermissionStorageBinding extends ViewDataBinding {

  @NonNull
  public final TextView btDeny;

  @NonNull
  public final TextView btGrant;

  /**
   * Both animation views are LottieAnimationView from the Lottie library, stored once and never
   * reassigned.
   */
  @NonNull
  public final LottieAnimationView ivSwitch;

  @NonNull
  public final LottieAnimationView ivSwitchChristmas;

  /**
   * Arguments follow field declaration order, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityPermissionStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btDeny, TextView btGrant, LottieAnimationView ivSwitch,
      LottieAnimationView ivSwitchChristmas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeny = btDeny;
    this.btGrant = btGrant;
    this.ivSwitch = ivSwitch;
    this.ivSwitchChristmas = ivSwitchChristmas;
  }

  @NonNull
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding registered for
    // this layout id.
    return ViewDataBinding.<ActivityPermissionStorageBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_permission_storage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityPermissionStorageBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_permission_storage, null, false, component);
  }

  public static ActivityPermissionStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionStorageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the cast narrows
    // it to this type.
    return (ActivityPermissionStorageBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_permission_storage);
  }
}
