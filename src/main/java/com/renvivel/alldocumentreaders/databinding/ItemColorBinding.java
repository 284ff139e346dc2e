/*
 * Turns an inflated filter-thumbnail row into a view binding that exposes its frame, image and
 * title. The inflate overloads build the tree and always hand its root to bind. bind resolves
 * bg_image, filter_image and tv_title in that order and constructs the binding only when all three
 * exist; otherwise it throws NullPointerException naming the first one missing. The fields are
 * final, so a binding keeps the same views for its whole life.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for item_color, one filter thumbnail of the scan edit screen: a LinearLayout root holding
 * bg_image (the frame that marks the selected filter) around filter_image, and tv_title.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgImage;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgImage,
      @NonNull ImageView filterImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.filterImage = filterImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's root, not parent; parent, if any, only
    // lends layout parameters. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the first view not found. For
    // example, a layout lacking filter_image stops there with id equal to R.id.filter_image, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.bg_image;
      FrameLayout bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemColorBinding((LinearLayout) rootView, bgImage, filterImage, tvTitle);
    }
    // The resource name, not the numeric ID, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
