/*
 * Gives typed access to three views of the activity_more_tools layout: a constraint layout, a
 * frame layout and an image view. Static inflate methods create the tree from
 * R.layout.activity_more_tools, and bind methods wrap an existing one. Each non-deprecated
 * overload fills in DataBindingUtil.getDefaultComponent() and delegates.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.activity_more_tools: back button, the image to PDF tool and the ad slot.
 */
public abstract class ActivityMoreToolsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlImage2pdf;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stores views a subclass has already located; _localFieldCount goes to the parent, which sizes
   * its observed-field table from it.
   */
  protected ActivityMoreToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlImage2pdf,
      FrameLayout frAd,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlImage2pdf = ctlImage2pdf;
    this.frAd = frAd;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreToolsBinding>inflateInternal(inflater, R.layout.activity_more_tools, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreToolsBinding>inflateInternal(inflater, R.layout.activity_more_tools, null, false, component);
  }

  public static ActivityMoreToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must be the root of an
    // activity_more_tools tree.
    return (ActivityMoreToolsBinding)bind(component, view, R.layout.activity_more_tools);
  }
}
