package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item grid file binding.
 */
public final class ItemGridFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cl grid.
   */
  @NonNull
  public final ConstraintLayout clGrid;

  /**
   * The Iv file.
   */
  @NonNull
  public final ImageView ivFile;

  /**
   * The Txt file title.
   */
  @NonNull
  public final TextView txtFileTitle;

  /**
   * The Txt title.
   */
  @NonNull
  public final TextView txtTitle;

  private ItemGridFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGrid, @NonNull ImageView ivFile,
      @NonNull TextView txtFileTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clGrid = clGrid;
    this.ivFile = ivFile;
    this.txtFileTitle = txtFileTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item grid file binding.
   *
   * @param inflater the inflater
   * @return the item grid file binding
   */
  @NonNull
  public static ItemGridFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item grid file binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item grid file binding
   */
  @NonNull
  public static ItemGridFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. Parent layout params
    // are still applied when a parent is given.
    View root = inflater.inflate(R.layout.item_grid_file, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item grid file binding.
   *
   * @param rootView the root view
   * @return the item grid file binding
   */
  @NonNull
  public static ItemGridFileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The lookups stop at the first absent view, and its id is the one reported.
    missingId: {
      // clGrid is the root itself rather than a child, so it can never be missing. clGrid and
      // rootView refer to the same object.
      ConstraintLayout clGrid = (ConstraintLayout) rootView;

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.txt_file_title;
      TextView txtFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFileTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both casts need the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemGridFileBinding((ConstraintLayout) rootView, clGrid, ivFile, txtFileTitle,
          txtTitle);
    }
    // Reports the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
