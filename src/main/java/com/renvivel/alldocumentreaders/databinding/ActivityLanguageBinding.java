/*
 * Declares the views of the activity_language layout as public final fields on an abstract
 * data-binding class; ActivityLanguageBindingImpl supplies the concrete instance and passes the
 * views into the protected constructor. Every inflate and bind overload either takes a binding
 * component or substitutes DataBindingUtil.getDefaultComponent(). It then hands
 * R.layout.activity_language to ViewDataBinding, which creates the instance.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout ctTopBar;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RecyclerView rcLanguage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ActivityLanguageBindingImpl passes 0.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout ctTopBar, FrameLayout frAd, AppCompatImageView ivDone,
      RecyclerView rcLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ctTopBar = ctTopBar;
    this.frAd = frAd;
    this.ivDone = ivDone;
    this.rcLanguage = rcLanguage;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: no parent and no attaching.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the cast matches what
    // ViewDataBinding.bind returns for this layout.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
