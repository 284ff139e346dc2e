/*
 * Exposes the activity_search_file layout as typed fields: a search trigger row, a close icon, an
 * ad frame, the search EditText, an empty-state layout, a RecyclerView for results, and the
 * included toolbar as its own nested binding. The static inflate overloads build the view tree
 * from that layout, and the bind overloads wrap an existing root. The short forms pass
 * DataBindingUtil's default component to the longer @Deprecated ones. A subclass supplies all
 * fields through the protected constructor.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

public abstract class ActivitySearchFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btSearch;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @Nullable
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Fields are assigned in declaration order straight from the arguments. _localFieldCount sets
   * how many observed fields ViewDataBinding tracks for this binding.
   */
  protected ActivitySearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btSearch, ImageView btnCloseSearch, FrameLayout frAd, EditText inputSearch,
      LinearLayout llEmpty, LayoutToolbarBinding llToolbar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.btnCloseSearch = btnCloseSearch;
    this.frAd = frAd;
    this.inputSearch = inputSearch;
    this.llEmpty = llEmpty;
    this.llToolbar = llToolbar;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent still provides layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchFileBinding>inflateInternal(inflater, R.layout.activity_search_file, null, false, component);
  }

  @NonNull
  public static ActivitySearchFileBinding bind(@NonNull View view) {
    // Uses the fixed layout id activity_search_file, so view should be a root inflated from that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchFileBinding)bind(component, view, R.layout.activity_search_file);
  }
}
