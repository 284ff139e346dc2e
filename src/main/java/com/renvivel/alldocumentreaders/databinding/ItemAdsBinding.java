/*
 * Wraps the ad row layout as a plain view binding: a LinearLayout root holding a
 * ShimmerFrameLayout and a FrameLayout. Both inflate overloads build the view tree and finish in
 * bind. bind looks up each child by ID and either returns a binding holding all of them or throws,
 * naming the first ID it could not find. The fields are fixed at construction and no observable
 * state is kept.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for item_ads: an ad row with a shimmer placeholder and the slot the native ad goes into.
 */
public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shirme;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private ItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shirme,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.shirme = shirme;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root rather than parent, while
    // parent still supplies layout parameters. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the missing view;
    // shirme is checked before fl_adplaceholder.
    missingId: {
      id = R.id.shirme;
      ShimmerFrameLayout shirme = ViewBindings.findChildViewById(rootView, id);
      if (shirme == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAdsBinding((LinearLayout) rootView, shirme, flAdplaceholder);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
