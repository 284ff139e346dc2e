/*
 * Binds the layout_main_nav_header layout, whose ConstraintLayout root holds an ImageView
 * (ivIconDoc) and a TextView (tvTitle). The inflate overloads inflate the layout, optionally add
 * it to a parent, and then call bind. bind looks up both children and either builds the binding or
 * throws an exception naming the first ID it could not find.
 */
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

public final class LayoutMainNavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconDoc;

  @NonNull
  public final TextView tvTitle;

  private LayoutMainNavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconDoc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconDoc = ivIconDoc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater does not attach the view itself. It is added to parent
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_main_nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNavHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookup starts with iv_icon_doc. With both children missing, the exception reports
      // iv_icon_doc, never tv_title.
      id = R.id.iv_icon_doc;
      ImageView ivIconDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDoc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to the layout's root type. A different root
      // throws ClassCastException here.
      return new LayoutMainNavHeaderBinding((ConstraintLayout) rootView, ivIconDoc, tvTitle);
    }
    // id is whatever lookup triggered the break. The message gets its resource name, for example
    // one ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
