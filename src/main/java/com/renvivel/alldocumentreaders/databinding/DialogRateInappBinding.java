/*
 * Typed holder for the views of the in-app rating dialog layout, built with plain view binding.
 * inflate creates the view tree and passes it to bind. bind looks up each required child by ID in
 * a fixed order and stops at the first one that is absent, turning that ID into the message of a
 * NullPointerException. The public fields are set once in the constructor and point into the tree
 * that getRoot returns.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;
import com.ymb.ratingbar_lib.RatingBar;

public final class DialogRateInappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btLater;

  @NonNull
  public final AppCompatTextView btRate;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubTitle;

  private DialogRateInappBinding(@NonNull RelativeLayout rootView, @NonNull TextView btLater,
      @NonNull AppCompatTextView btRate, @NonNull EditText edtContent,
      @NonNull AppCompatImageView icon, @NonNull RatingBar rating, @NonNull TextView title,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btRate = btRate;
    this.edtContent = edtContent;
    this.icon = icon;
    this.rating = rating;
    this.title = title;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateInappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so bind still receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_rate_inapp, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateInappBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order. If both bt_later and title are absent, the error names
      // bt_later.
      id = R.id.bt_later;
      TextView btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      AppCompatTextView btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a RelativeLayout fails with a
      // ClassCastException.
      return new DialogRateInappBinding((RelativeLayout) rootView, btLater, btRate, edtContent,
          icon, rating, title, tvSubTitle);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
