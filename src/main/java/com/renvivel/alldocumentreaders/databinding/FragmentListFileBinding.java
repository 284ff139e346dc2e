/*
 * Declares the view fields of the file-list layout, an empty-state container and a recycler list,
 * plus the static entry points that produce a binding for it. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_list_file and fills in the default component when none is
 * given. bind looks up the binding for a view that is already inflated.
 * FragmentListFileBindingImpl supplies the actual views through the protected constructor.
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
 * Binding for R.layout.fragment_list_file: the file list and its empty state.
 */
public abstract class FragmentListFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctNoFile;

  @NonNull
  public final RecyclerView rcFile;

  /**
   * Subclasses pass views they have already found in the layout. _localFieldCount is the number of
   * observed fields, which FragmentListFileBindingImpl gives as 0.
   */
  protected FragmentListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctNoFile,
      RecyclerView rcFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctNoFile = ctNoFile;
    this.rcFile = rcFile;
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and attachToRoot false, so the new
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; when root is non-null it also
    // provides layout parameters.
    return ViewDataBinding.<FragmentListFileBinding>inflateInternal(inflater, R.layout.fragment_list_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListFileBinding>inflateInternal(inflater, R.layout.fragment_list_file, null, false, component);
  }

  public static FragmentListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout ID makes the lookup produce a binding for this layout, which the cast
    // narrows to this type.
    return (FragmentListFileBinding)bind(component, view, R.layout.fragment_list_file);
  }
}
