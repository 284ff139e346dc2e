/*
 * Holds typed references to the views of the dialog_info layout, so callers need no id lookups of
 * their own. inflate builds the view tree detached, adds it to the parent afterwards if asked, and
 * passes the root to bind. bind resolves each required child by id and constructs the holder only
 * once all seven are found; otherwise it throws, naming the missing id. The root must be a
 * FrameLayout because bind casts it, and it is exposed only through getRoot.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView lyDone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView txtLastModify;

  @NonNull
  public final TextView txtNameFile;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtSize;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull CardView lyDone,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView txtLastModify,
      @NonNull TextView txtNameFile, @NonNull TextView txtPath, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.lyDone = lyDone;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.txtLastModify = txtLastModify;
    this.txtNameFile = txtNameFile;
    this.txtPath = txtPath;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and the caller must add or show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the view on the
    // next step. With true, LayoutInflater would return the parent instead of the inflated layout,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.lyDone;
      CardView lyDone = ViewBindings.findChildViewById(rootView, id);
      if (lyDone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtLastModify;
      TextView txtLastModify = ViewBindings.findChildViewById(rootView, id);
      if (txtLastModify == null) {
        break missingId;
      }

      id = R.id.txtNameFile;
      TextView txtNameFile = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFile == null) {
        break missingId;
      }

      id = R.id.txtPath;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DialogInfoBinding((FrameLayout) rootView, lyDone, tvCancel, tvDone, txtLastModify,
          txtNameFile, txtPath, txtSize);
    }
    // Turns the numeric id of the first missing view into its package:type/entry name, so a
    // missing tv_done is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
