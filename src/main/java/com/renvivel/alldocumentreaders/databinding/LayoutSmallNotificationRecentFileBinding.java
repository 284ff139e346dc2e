/*
 * Holds typed references to the layout_small_notification_recent_file views: a LinearLayout root
 * with an add icon, a title row and a recent-files label. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the object only once all three are found, otherwise it
 * throws. So every public field is non-null on any instance.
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

public final class LayoutSmallNotificationRecentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutRecentTitle;

  @NonNull
  public final TextView tvRecentFiles;

  private LayoutSmallNotificationRecentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout layoutRecentTitle,
      @NonNull TextView tvRecentFiles) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.layoutRecentTitle = layoutRecentTitle;
    this.tvRecentFiles = tvRecentFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own LinearLayout rather than parent,
    // which bind needs. Attaching is done afterward by addView. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_small_notification_recent_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallNotificationRecentFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first view not found and later
    // lookups are skipped. For example, if layoutRecentTitle is absent, the message names that id
    // and tvRecentFiles is never searched.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layoutRecentTitle;
      LinearLayout layoutRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentFiles;
      TextView tvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutSmallNotificationRecentFileBinding((LinearLayout) rootView, ivAdd,
          layoutRecentTitle, tvRecentFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
