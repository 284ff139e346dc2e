/*
 * Holds typed references to the views of the add-signature screen and offers static entry points
 * that either inflate R.layout.activity_add_signature or wrap a view that already shows it. Every
 * inflate and bind overload ends in a data-binding library call for that layout, which builds the
 * concrete subclass and passes the located views into the protected constructor. Callers then read
 * the public final fields, which are fixed once construction returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.R;

public abstract class ActivityAddSignatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCloseSearch;

  @NonNull
  public final ConstraintLayout ctNoFile;

  @NonNull
  public final CustomEdittext edtSearch;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final LinearLayoutCompat frEdtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectFiles;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, with views it has already found. Each argument is stored unchanged
   * in its field, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAddSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCloseSearch, ConstraintLayout ctNoFile, CustomEdittext edtSearch,
      FrameLayout frAd, LinearLayoutCompat frEdtSearch, ImageView ivBack, ImageView ivNoFile,
      ImageView ivSearch, ConstraintLayout layoutToolbar, RecyclerView recyclerView,
      TextView tvSelectFiles, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCloseSearch = btCloseSearch;
    this.ctNoFile = ctNoFile;
    this.edtSearch = edtSearch;
    this.frAd = frAd;
    this.frEdtSearch = frEdtSearch;
    this.ivBack = ivBack;
    this.ivNoFile = ivNoFile;
    this.ivSearch = ivSearch;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.tvSelectFiles = tvSelectFiles;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the process-wide default component, so the layout
    // is inflated with no parent and returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree has no
    // parent. With true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSignatureBinding>inflateInternal(inflater, R.layout.activity_add_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddSignatureBinding>inflateInternal(inflater, R.layout.activity_add_signature, null, false, component);
  }

  public static ActivityAddSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for activity_add_signature on the given view, and the
    // cast narrows its general ViewDataBinding result to this type.
    return (ActivityAddSignatureBinding)bind(component, view, R.layout.activity_add_signature);
  }
}
