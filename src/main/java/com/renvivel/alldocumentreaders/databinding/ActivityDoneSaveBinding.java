/*
 * Gives typed access to the views of the activity_done_save layout through a LinearLayout root.
 * inflate builds the view tree and hands it to bind. bind finds each required child by id and
 * constructs the binding only when all nine are present. A missing view ends the lookup early and
 * raises an exception that names that view's resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ActivityDoneSaveBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final LinearLayout dropbox;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final ImageView home;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView openFile;

  @NonNull
  public final ImageView pdfImageView;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityDoneSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout driver, @NonNull LinearLayout dropbox, @NonNull LinearLayout email,
      @NonNull ImageView home, @NonNull LinearLayout more, @NonNull TextView openFile,
      @NonNull ImageView pdfImageView, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.back = back;
    this.driver = driver;
    this.dropbox = dropbox;
    this.email = email;
    this.home = home;
    this.more = more;
    this.openFile = openFile;
    this.pdfImageView = pdfImageView;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the view is added by hand
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_done_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneSaveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // missing.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.back;
      // Searches the children of rootView for this id; a null result means the layout lacks the
      // view.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.dropbox;
      LinearLayout dropbox = ViewBindings.findChildViewById(rootView, id);
      if (dropbox == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.openFile;
      TextView openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      id = R.id.pdf_image_view;
      ImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView is cast here, so it must be a
      // LinearLayout.
      return new ActivityDoneSaveBinding((LinearLayout) rootView, back, driver, dropbox, email,
          home, more, openFile, pdfImageView, whatsapp);
    }
    // Turns the id back into its resource name; if dropbox were missing, id would still hold
    // R.id.dropbox and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
