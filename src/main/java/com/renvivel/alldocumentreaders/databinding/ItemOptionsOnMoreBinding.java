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

/**
 * The type Item options on more binding.
 */
public final class ItemOptionsOnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Options image.
   */
  @NonNull
  public final ImageView optionsImage;

  /**
   * The Options name.
   */
  @NonNull
  public final TextView optionsName;

  private ItemOptionsOnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView optionsImage, @NonNull TextView optionsName) {
    this.rootView = rootView;
    this.optionsImage = optionsImage;
    this.optionsName = optionsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item options on more binding.
   *
   * @param inflater the inflater
   * @return the item options on more binding
   */
  @NonNull
  public static ItemOptionsOnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item options on more binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item options on more binding
   */
  @NonNull
  public static ItemOptionsOnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives this layout's root, and it is added to the
    // parent only on request.
    View root = inflater.inflate(R.layout.item_options_on_more, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item options on more binding.
   *
   * @param rootView the root view
   * @return the item options on more binding
   */
  @NonNull
  public static ItemOptionsOnMoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Each view must exist under rootView, and the first one that is absent is the one reported.
    missingId: {
      id = R.id.optionsImage;
      ImageView optionsImage = ViewBindings.findChildViewById(rootView, id);
      if (optionsImage == null) {
        break missingId;
      }

      id = R.id.optionsName;
      TextView optionsName = ViewBindings.findChildViewById(rootView, id);
      if (optionsName == null) {
        break missingId;
      }

      // The root of item_options_on_more must be a LinearLayout for this cast.
      return new ItemOptionsOnMoreBinding((LinearLayout) rootView, optionsImage, optionsName);
    }
    // The message names the missing view's resource, not just its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
