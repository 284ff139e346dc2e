/*
 * Binds the item_slide_view layout. It has the same four children as the item_slide binding, plus
 * a click field that is the root ConstraintLayout itself rather than a looked-up child. bind casts
 * the root first, then resolves the bookmark, thumbnail, page and selection views in order,
 * stopping at the first missing id. The binding therefore holds the root under two fields,
 * rootView and click.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ItemSlideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvPage;

  @NonNull
  public final View viewSelect;

  private ItemSlideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout click, @NonNull AppCompatImageView ivBookmark,
      @NonNull AppCompatImageView ivThumb, @NonNull AppCompatTextView tvPage,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.click = click;
    this.ivBookmark = ivBookmark;
    this.ivThumb = ivThumb;
    this.tvPage = tvPage;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A wrong root type fails at the cast just below, before any lookup, so it surfaces as
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root layout itself is the "click" view.
      ConstraintLayout click = (ConstraintLayout) rootView;
      // Only the four children are searched by id. click comes from the cast above and can never
      // be the reason for a break.
      id = R.id.iv_bookmark;
      AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_page;
      AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView and click are the same object, so a listener set on click covers the whole item,
      // and the other child fields sit inside it.
      return new ItemSlideViewBinding((ConstraintLayout) rootView, click, ivBookmark, ivThumb,
          tvPage, viewSelect);
    }
    // id still holds the last id assigned before the break, which is the first view in lookup
    // order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
