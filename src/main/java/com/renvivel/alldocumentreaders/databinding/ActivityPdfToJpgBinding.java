/*
 * Gives typed access to an image view, a recycler view and a text view in the activity_pdf_to_jpg
 * layout. Instances come from the inflate overloads, which build a new tree, or the bind
 * overloads, which wrap a tree already inflated. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones that reach ViewDataBinding.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.activity_pdf_to_jpg: back button, file name and the list of page images.
 */
public abstract class ActivityPdfToJpgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcPdftojpg;

  @NonNull
  public final TextView tvTotalImageSelect;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so subclasses must pass
   * the views in this order.
   */
  protected ActivityPdfToJpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rcPdftojpg,
      TextView tvTotalImageSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcPdftojpg = rcPdftojpg;
    this.tvTotalImageSelect = tvTotalImageSelect;
  }

  @NonNull
  public static ActivityPdfToJpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfToJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the tree then gets no layout parameters from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfToJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfToJpgBinding>inflateInternal(inflater, R.layout.activity_pdf_to_jpg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfToJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfToJpgBinding>inflateInternal(inflater, R.layout.activity_pdf_to_jpg, null, false, component);
  }

  public static ActivityPdfToJpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfToJpgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_pdf_to_jpg tree for the cast to this type
    // to hold.
    return (ActivityPdfToJpgBinding)bind(component, view, R.layout.activity_pdf_to_jpg);
  }
}
