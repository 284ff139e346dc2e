/*
 * Wraps the item_recyclerview_ppt_ads layout the same way: inflate creates the tree, bind finds
 * the fr_ad FrameLayout under the root ConstraintLayout, and the result exposes both. A layout
 * without fr_ad makes bind throw rather than return a partial binding.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class ItemRecyclerviewPptAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAd;

  private ItemRecyclerviewPptAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAd) {
    this.rootView = rootView;
    this.frAd = frAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewPptAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are ignored until a container assigns params. Pass a parent through the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewPptAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToRoot stays false lets the root receive layout params
    // matching that parent's type without being added twice.
    View root = inflater.inflate(R.layout.item_recyclerview_ppt_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewPptAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      return new ItemRecyclerviewPptAdsBinding((ConstraintLayout) rootView, frAd);
    }
    // getResourceName turns the failing numeric id into its full resource name, ending in
    // id/fr_ad, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
