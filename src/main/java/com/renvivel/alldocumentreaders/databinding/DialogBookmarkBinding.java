/*
 * Gives typed access to the ctContainer ConstraintLayout and rcBookmark RecyclerView of
 * R.layout.dialog_bookmark, plus static factories that inflate or bind that layout. The protected
 * constructor stores both views after passing the root and local field count to ViewDataBinding.
 * Each factory overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * defers to the deprecated overload that does the work.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.dialog_bookmark: the outer container that closes the sheet and the bookmark list.
 */
public abstract class DialogBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctContainer;

  @NonNull
  public final RecyclerView rcBookmark;

  /**
   * The views arrive container first, then list; because their types differ, swapping them would
   * be a compile error.
   */
  protected DialogBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctContainer,
      RecyclerView rcBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctContainer = ctContainer;
    this.rcBookmark = rcBookmark;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through the component overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBookmarkBinding>inflateInternal(inflater, R.layout.dialog_bookmark, null, false, component);
  }

  public static DialogBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_bookmark and casts it to
    // this type.
    return (DialogBookmarkBinding)bind(component, view, R.layout.dialog_bookmark);
  }
}
