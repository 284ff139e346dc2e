/*
 * Wraps the category tile layout as a view binding over a FrameLayout root with nine required
 * children: rl_item, then rl1 with an icon, a title and a count view, then rl2 with a second icon,
 * title and count. Both inflate overloads build the tree and end in bind. bind searches for each
 * child in a fixed order and, once all are found, passes them to the private constructor. A single
 * missing view stops the lookup and raises NullPointerException naming that view, so any layout
 * bound here must contain both sets.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for item_category_grid: a category tile, in a normal and a tall variant.
 */
public final class ItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNumFile;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvNumFile2;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null; every field is therefore non-null.
   */
  private ItemCategoryGridBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rl1,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle,
      @NonNull TextView tvNumFile,
      @NonNull RelativeLayout rl2,
      @NonNull ImageView ivIcon2,
      @NonNull TextView tvTitle2,
      @NonNull TextView tvNumFile2) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.rl1 = rl1;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvNumFile = tvNumFile;
    this.rl2 = rl2;
    this.ivIcon2 = ivIcon2;
    this.tvTitle2 = tvTitle2;
    this.tvNumFile2 = tvNumFile2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the tile's own root rather than parent, because attachToRoot is false; parent, if
    // given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_category_grid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run from rl_item to tv_num_file2 and stop at the first null. For example, if every
    // view up to ivIcon2 is found but tv_title2 is not, id still holds R.id.tv_title2 and the
    // exception names that entry; tv_num_file2 is never searched.
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_file;
      TextView tvNumFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFile == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_num_file2;
      TextView tvNumFile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFile2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, even after all nine
      // children were found.
      return new ItemCategoryGridBinding((FrameLayout) rootView, rlItem, rl1, ivIcon, tvTitle, tvNumFile, rl2, ivIcon2, tvTitle2, tvNumFile2);
    }
    // Converts the stored ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
