/*
 * Declares the view fields of the bottom_sheet_option layout for data binding. It holds five
 * option rows, each wrapped in its own LayoutItemOptionBinding (create shortcut, delete, detail,
 * rename, share), plus an image card, an icon, and title, date and size texts. Every inflate and
 * bind overload hands off to ViewDataBinding with this layout's id. BottomSheetOptionBindingImpl
 * supplies the concrete constructor that maps the views into these fields.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class BottomSheetOptionBinding extends ViewDataBinding {
  /**
   * Each option row is a nested binding rather than a plain view, so its own child views are
   * reached through it, for example btDelete.getRoot().
   */
  @NonNull
  public final LayoutItemOptionBinding btCreateShortcut;

  @NonNull
  public final LayoutItemOptionBinding btDelete;

  @NonNull
  public final LayoutItemOptionBinding btDetail;

  @NonNull
  public final LayoutItemOptionBinding btRename;

  @NonNull
  public final LayoutItemOptionBinding btShare;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its bindings array.
   */
  protected BottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemOptionBinding btCreateShortcut, LayoutItemOptionBinding btDelete,
      LayoutItemOptionBinding btDetail, LayoutItemOptionBinding btRename,
      LayoutItemOptionBinding btShare, CardView cvImage, ImageView ivIcon, TextView tvDate,
      TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateShortcut = btCreateShortcut;
    this.btDelete = btDelete;
    this.btDetail = btDetail;
    this.btRename = btRename;
    this.btShare = btShare;
    this.cvImage = cvImage;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.bottom_sheet_option and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<BottomSheetOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_option, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<BottomSheetOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_option, null, false, component);
  }

  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from bottom_sheet_option.
    return (BottomSheetOptionBinding)bind(component, view, R.layout.bottom_sheet_option);
  }
}
