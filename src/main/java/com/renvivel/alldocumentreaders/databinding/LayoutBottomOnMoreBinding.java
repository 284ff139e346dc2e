/*
 * Binds the layout_bottom_on_more layout, a LinearLayout root that holds a RecyclerView and a
 * TextView, and keeps the two children as final fields so callers need no further lookups. Both
 * inflate overloads end in bind, and callers with an already inflated view can call bind directly.
 * In every case a binding is returned only after all required children have been found.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class LayoutBottomOnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView title;

  private LayoutBottomOnMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvItem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rcvItem = rcvItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so that parent still supplies layout params, then
    // attaches the view by hand. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_bottom_on_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOnMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.rcvItem;
      RecyclerView rcvItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutBottomOnMoreBinding((LinearLayout) rootView, rcvItem, title);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    // getResourceName turns it into a readable name such as "…:id/rcvItem" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
