/*
 * Wraps the layout_widget layout, whose LinearLayout root contains an icon image. inflate ends in
 * bind, which requires the iv_icon child and throws if it is absent, so every instance has a
 * non-null icon.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class LayoutWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rootView;

  private LayoutWidgetBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBinding bind(@NonNull View rootView) {
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A child lookup cannot find the root, so it is cast directly. The same object is stored in
    // both rootLayout and the public rootView field, and a non-LinearLayout root throws
    // ClassCastException.
    LinearLayout rootView1 = (LinearLayout) rootView;

    return new LayoutWidgetBinding((LinearLayout) rootView, ivIcon, rootView1);
  }
}
