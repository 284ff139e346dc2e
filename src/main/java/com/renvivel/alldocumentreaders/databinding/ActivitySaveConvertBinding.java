/*
 * Exposes the views of the activity_save_convert layout as typed final fields: the home and back
 * icons, the open button, the ad frame, the option row, the file name and title texts, and the
 * toolbar container. Callers can use them without looking views up by id. The static inflate
 * overloads build the view tree from that layout, and the bind overloads wrap a view tree that
 * already exists. Each short overload forwards to a longer one, marked @Deprecated, and passes
 * DataBindingUtil's default component. ActivitySaveConvertBindingImpl fills the fields through the
 * protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivitySaveConvertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btHome;

  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayoutCompat llOption;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored exactly as given. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its tracking of observed fields.
   */
  protected ActivitySaveConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btHome, AppCompatButton btnOpen, FrameLayout frAd, ImageView imageView2,
      ImageView ivBack, ConstraintLayout layoutToolbar, LinearLayoutCompat llOption,
      TextView tvFileName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHome = btHome;
    this.btnOpen = btnOpen;
    this.frAd = frAd;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
    this.llOption = llOption;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySaveConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params, and it may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation always uses R.layout.activity_save_convert, so the returned binding's fields match
    // that layout's views.
    return ViewDataBinding.<ActivitySaveConvertBinding>inflateInternal(inflater, R.layout.activity_save_convert, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySaveConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveConvertBinding>inflateInternal(inflater, R.layout.activity_save_convert, null, false, component);
  }

  @NonNull
  public static ActivitySaveConvertBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_save_convert layout, because the
    // layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveConvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveConvertBinding)bind(component, view, R.layout.activity_save_convert);
  }
}
