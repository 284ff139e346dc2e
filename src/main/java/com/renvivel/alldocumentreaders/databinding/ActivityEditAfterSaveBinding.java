/*
 * Holds typed references to the views of the activity_edit_after_save layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which creates the layout
 * and hands its root to bind, or calls bind directly on a view that is already inflated. bind
 * looks up all twenty child views by ID and stops at the first one that is absent. Only after
 * every lookup succeeds does it call the private constructor, so every public field of a returned
 * binding is non-null. getRoot returns the LinearLayout at the top of the layout.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ActivityEditAfterSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout holderBottomView;

  @NonNull
  public final TextView holderTitle;

  @NonNull
  public final ConstraintLayout holderToolbar;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final LinearLayout normalBottomView;

  @NonNull
  public final ConstraintLayout normalToolbar;

  @NonNull
  public final RecyclerView rcvPDF;

  @NonNull
  public final ImageView reorder;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final LinearLayout shareOption;

  @NonNull
  public final TextView titleFile;

  @NonNull
  public final LinearLayout viewPDF;

  /**
   * Private so that instances are built only by bind, after every lookup has succeeded; it stores
   * the arguments unchanged.
   */
  private ActivityEditAfterSaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull ImageView close, @NonNull LinearLayout delete, @NonNull ImageView done,
      @NonNull LinearLayout edit, @NonNull LinearLayout holderBottomView,
      @NonNull TextView holderTitle, @NonNull ConstraintLayout holderToolbar,
      @NonNull ImageView imvBack, @NonNull LinearLayout more, @NonNull LinearLayout move,
      @NonNull LinearLayout normalBottomView, @NonNull ConstraintLayout normalToolbar,
      @NonNull RecyclerView rcvPDF, @NonNull ImageView reorder, @NonNull LinearLayout save,
      @NonNull TextView selectAll, @NonNull LinearLayout shareOption, @NonNull TextView titleFile,
      @NonNull LinearLayout viewPDF) {
    this.rootView = rootView;
    this.add = add;
    this.close = close;
    this.delete = delete;
    this.done = done;
    this.edit = edit;
    this.holderBottomView = holderBottomView;
    this.holderTitle = holderTitle;
    this.holderToolbar = holderToolbar;
    this.imvBack = imvBack;
    this.more = more;
    this.move = move;
    this.normalBottomView = normalBottomView;
    this.normalToolbar = normalToolbar;
    this.rcvPDF = rcvPDF;
    this.reorder = reorder;
    this.save = save;
    this.selectAll = selectAll;
    this.shareOption = shareOption;
    this.titleFile = titleFile;
    this.viewPDF = viewPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAfterSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAfterSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs, while a given parent still supplies layout parameters.
    // Attaching is then done by hand, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_after_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAfterSaveBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the labeled block, it still holds the ID
    // that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception; the block is
    // only completed by returning.
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.holder_bottom_view;
      LinearLayout holderBottomView = ViewBindings.findChildViewById(rootView, id);
      if (holderBottomView == null) {
        break missingId;
      }

      id = R.id.holder_title;
      TextView holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      id = R.id.holder_toolbar;
      ConstraintLayout holderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (holderToolbar == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.move;
      LinearLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.normal_bottom_view;
      LinearLayout normalBottomView = ViewBindings.findChildViewById(rootView, id);
      if (normalBottomView == null) {
        break missingId;
      }

      id = R.id.normal_toolbar;
      ConstraintLayout normalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rcvPDF;
      RecyclerView rcvPDF = ViewBindings.findChildViewById(rootView, id);
      if (rcvPDF == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.share_option;
      LinearLayout shareOption = ViewBindings.findChildViewById(rootView, id);
      if (shareOption == null) {
        break missingId;
      }

      id = R.id.titleFile;
      TextView titleFile = ViewBindings.findChildViewById(rootView, id);
      if (titleFile == null) {
        break missingId;
      }

      id = R.id.viewPDF;
      LinearLayout viewPDF = ViewBindings.findChildViewById(rootView, id);
      if (viewPDF == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ActivityEditAfterSaveBinding((LinearLayout) rootView, add, close, delete, done,
          edit, holderBottomView, holderTitle, holderToolbar, imvBack, more, move,
          normalBottomView, normalToolbar, rcvPDF, reorder, save, selectAll, shareOption,
          titleFile, viewPDF);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form so the message
    // names the view. For example, if the view with ID R.id.move were absent, the first ten
    // lookups succeed, id still holds R.id.move at the break, and the message ends with id/move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
