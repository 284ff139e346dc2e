/*
 * Binds the item_scan_directory layout, whose root is a LinearLayout holding a LinearLayoutCompat
 * container and a file-name TextView. inflate creates the tree and delegates to bind. bind
 * resolves both children by id, in order, before any binding object exists, so a caller either
 * gets every field non-null or an exception. Callers set the name text on tvFileName and use
 * containView as the row's content area.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ItemScanDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat containView;

  @NonNull
  public final TextView tvFileName;

  private ItemScanDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat containView, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.containView = containView;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDirectoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup and the block exits on the first null. If both views
      // are absent, the exception names contain_view, since it is checked first.
      id = R.id.contain_view;
      LinearLayoutCompat containView = ViewBindings.findChildViewById(rootView, id);
      if (containView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new ItemScanDirectoryBinding((LinearLayout) rootView, containView, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
