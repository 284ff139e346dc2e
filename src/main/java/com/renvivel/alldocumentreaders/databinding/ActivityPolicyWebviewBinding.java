/*
 * Holds the single WebView of the policy screen and creates it by inflating or binding the
 * activity_policy_webview layout. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass the layout id to
 * ViewDataBinding.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPolicyWebviewBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  /**
   * Stores the one WebView after passing root and observable field count to ViewDataBinding.
   */
  protected ActivityPolicyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding registered for this
    // layout id.
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_policy_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityPolicyWebviewBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_policy_webview, null, false, component);
  }

  public static ActivityPolicyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityPolicyWebviewBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_policy_webview);
  }
}
