/*
 * Exposes the views of the select_file_activity screen: a back icon, a search box inside its
 * container, a file list and an upload row with its button. Inflation and binding go through
 * ViewDataBinding keyed by the layout id. The object returned is a concrete subclass such as
 * SelectFileActivityBindingImpl, which maps the views by id and passes them to the protected
 * constructor in its parameter order.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.R;

public abstract class SelectFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpload;

  @NonNull
  public final CustomEdittext edtSearch;

  @NonNull
  public final LinearLayoutCompat frEdtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llUpload;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameter order must match what subclasses pass. SelectFileActivityBindingImpl supplies slots
   * 6, 3, 2, 1, 5 and 4 of its mapped array for these six views, in that order.
   */
  protected SelectFileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUpload, CustomEdittext edtSearch, LinearLayoutCompat frEdtSearch, ImageView ivBack,
      LinearLayoutCompat llUpload, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpload = btUpload;
    this.edtSearch = edtSearch;
    this.frEdtSearch = frEdtSearch;
    this.ivBack = ivBack;
    this.llUpload = llUpload;
    this.rv = rv;
  }

  @NonNull
  public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload below accepts one
    // from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFileActivityBinding>inflateInternal(inflater, R.layout.select_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<SelectFileActivityBinding>inflateInternal(inflater, R.layout.select_file_activity, null, false, component);
  }

  public static SelectFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under select_file_activity's layout id and narrows the
    // library's generic result to this type.
    return (SelectFileActivityBinding)bind(component, view, R.layout.select_file_activity);
  }
}
