/*
 * Binds the layout_signature layout, a ConstraintLayout root with two ImageViews, btnDelete and
 * btnScale, held as final fields. The inflate overloads create the view, add it to parent when
 * asked, and pass it to bind. bind returns a binding only if both buttons are present and
 * otherwise throws an exception naming the missing ID.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class LayoutSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnScale;

  private LayoutSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnScale) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnScale = btnScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. The manual addView below runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // btn_delete is looked up before btn_scale. When both are absent, the exception names
      // btn_delete.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_scale;
      ImageView btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. A layout with another root type throws
      // ClassCastException at this cast.
      return new LayoutSignatureBinding((ConstraintLayout) rootView, btnDelete, btnScale);
    }
    // Only the break paths get here. The numeric id is turned into its resource name, for example
    // "…:id/btn_scale", and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
