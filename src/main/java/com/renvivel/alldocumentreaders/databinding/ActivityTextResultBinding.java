/*
 * Holds typed references to the views of the activity_text_result layout. The root is a
 * ConstraintLayout that holds an editable text field, edit, share and copy buttons, a back icon, a
 * toolbar and an ad frame. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up every required child by id and calls the private constructor only after all of
 * them are found, so a built instance never holds a missing view. Instances keep no state beyond
 * these references.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ActivityTextResultBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned by getRoot so the caller can place the inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btEdit;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayoutCompat constraintLayout4;

  @NonNull
  public final AppCompatEditText edtTextResult;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parentMain;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityTextResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btEdit, @NonNull LinearLayout btShare, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayoutCompat constraintLayout4, @NonNull AppCompatEditText edtTextResult,
      @NonNull FrameLayout frAd, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout parentMain, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btShare = btShare;
    this.btnCopy = btnCopy;
    this.constraintLayout4 = constraintLayout4;
    this.edtTextResult = edtTextResult;
    this.frAd = frAd;
    this.ivBack = ivBack;
    this.parentMain = parentMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so root is the inflated layout rather than the
    // parent; parent still supplies layout params. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was being searched for.
    missingId: {
      id = R.id.btEdit;
      LinearLayout btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btShare;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      LinearLayoutCompat constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.edtTextResult;
      AppCompatEditText edtTextResult = ViewBindings.findChildViewById(rootView, id);
      if (edtTextResult == null) {
        break missingId;
      }

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout parentMain = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTextResultBinding((ConstraintLayout) rootView, btEdit, btShare, btnCopy,
          constraintLayout4, edtTextResult, frAd, ivBack, parentMain, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing toolbar
    // is reported by the resource name of R.id.toolbar rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
