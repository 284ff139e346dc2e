package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item media check binding.
 */
public final class ItemMediaCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn remove.
   */
  @NonNull
  public final AppCompatImageView btnRemove;

  /**
   * The Iv preview.
   */
  @NonNull
  public final AppCompatImageView ivPreview;

  private ItemMediaCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRemove, @NonNull AppCompatImageView ivPreview) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item media check binding.
   *
   * @param inflater the inflater
   * @return the item media check binding
   */
  @NonNull
  public static ItemMediaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item media check binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item media check binding
   */
  @NonNull
  public static ItemMediaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is returned rather than the parent. Attaching
    // happens manually below.
    View root = inflater.inflate(R.layout.item_media_check, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item media check binding.
   *
   * @param rootView the root view
   * @return the item media check binding
   */
  @NonNull
  public static ItemMediaCheckBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Either both views are found, or the id of the first missing one is used for the exception.
    missingId: {
      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The cast assumes the root of item_media_check is a ConstraintLayout.
      return new ItemMediaCheckBinding((ConstraintLayout) rootView, btnRemove, ivPreview);
    }
    // The resource name identifies which id is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
