/*
 * Holds direct references to the icon ImageView and the title TextView in the
 * layout_item_bottom_nav layout, whose root is a LinearLayoutCompat. Both inflate overloads pass
 * the inflated view to bind. bind resolves the two children by ID and builds the binding, or
 * throws if either is absent, so a returned instance never holds a null child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class LayoutItemBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemBottomNavBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that parent only supplies layout params, then adds the view
    // itself when asked. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBottomNavBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      // iv_icon is checked before txt_title. If both are missing, the exception therefore names
      // iv_icon.
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayoutCompat. A different root makes this cast throw
      // ClassCastException.
      return new LayoutItemBottomNavBinding((LinearLayoutCompat) rootView, ivIcon, txtTitle);
    }
    // Only the break paths reach this point. getResourceName turns the numeric id into its
    // resource name, so the message reads like "Missing required view with ID: …:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
