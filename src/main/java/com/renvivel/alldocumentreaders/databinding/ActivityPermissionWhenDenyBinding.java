/*
 * Holds typed references to the screen shown after a permission is denied, and creates them by
 * inflating or binding the activity_permission_when_deny layout. These are two text buttons, a
 * content text and an icon. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass the layout id to
 * ViewDataBinding, which returns the binding registered for it.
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

public abstract class ActivityPermissionWhenDenyBinding extends ViewDataBinding {

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSetting;

  /**
   * An AppCompatTextView, unlike the two buttons, which are plain TextViews.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Arguments follow field declaration order, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityPermissionWhenDenyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCancel, TextView btSetting, AppCompatTextView content,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSetting = btSetting;
    this.content = content;
    this.icon = icon;
  }

  @NonNull
  public static ActivityPermissionWhenDenyBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionWhenDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only attaches when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionWhenDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout id.
    return ViewDataBinding.<ActivityPermissionWhenDenyBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_permission_when_deny, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionWhenDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityPermissionWhenDenyBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_permission_when_deny, null, false, component);
  }

  public static ActivityPermissionWhenDenyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionWhenDenyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityPermissionWhenDenyBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_permission_when_deny);
  }
}
