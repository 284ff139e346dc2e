package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item media binding.
 */
public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn checked.
   */
  @NonNull
  public final TextView btnChecked;

  /**
   * The Btn unchecked.
   */
  @NonNull
  public final AppCompatImageView btnUnchecked;

  /**
   * The Iv preview.
   */
  @NonNull
  public final AppCompatImageView ivPreview;

  /**
   * The Tv size.
   */
  @NonNull
  public final TextView tvSize;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnChecked,
      @NonNull AppCompatImageView btnUnchecked, @NonNull AppCompatImageView ivPreview,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnChecked = btnChecked;
    this.btnUnchecked = btnUnchecked;
    this.ivPreview = ivPreview;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item media binding.
   *
   * @param inflater the inflater
   * @return the item media binding
   */
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item media binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item media binding
   */
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the method can return the layout's own root and attach it
    // below only when asked.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item media binding.
   *
   * @param rootView the root view
   * @return the item media binding
   */
  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Searches only within this root's subtree, so an id that also appears in other layouts cannot
    // match a view outside it.
    missingId: {
      id = R.id.btnChecked;
      TextView btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.btnUnchecked;
      AppCompatImageView btnUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (btnUnchecked == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new ItemMediaBinding((ConstraintLayout) rootView, btnChecked, btnUnchecked, ivPreview,
          tvSize);
    }
    // On failure the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
