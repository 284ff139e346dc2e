/*
 * Binds the layout_select_storage_item layout: a LinearLayoutCompat root with an
 * AppCompatImageView, an ImageView and two TextViews, exposed as final fields. Both inflate
 * overloads inflate the layout, optionally attach it to parent, and pass it to bind. bind resolves
 * the four children in a fixed order and builds the binding only if all four exist. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first absent view.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class LayoutSelectStorageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btMoreOption;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtSignin;

  @NonNull
  public final TextView txtTitle;

  private LayoutSelectStorageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btMoreOption, @NonNull ImageView ivIcon,
      @NonNull TextView txtSignin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btMoreOption = btMoreOption;
    this.ivIcon = ivIcon;
    this.txtSignin = txtSignin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectStorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent is used for layout params, and the view is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_storage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectStorageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookup order is btMoreOption, iv_icon, txt_signin, txt_title. If only txt_signin and
      // txt_title are missing, the message names txt_signin.
      id = R.id.btMoreOption;
      AppCompatImageView btMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (btMoreOption == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Found by ID within rootView only. Each lookup runs only if the ones before it succeeded.
      id = R.id.txt_signin;
      TextView txtSignin = ViewBindings.findChildViewById(rootView, id);
      if (txtSignin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast needs the layout's root to be a LinearLayoutCompat,
      // or it throws ClassCastException.
      return new LayoutSelectStorageItemBinding((LinearLayoutCompat) rootView, btMoreOption, ivIcon,
          txtSignin, txtTitle);
    }
    // id holds the ID of the lookup that broke out of the block. getResourceName converts it to a
    // name such as "…:id/btMoreOption" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
