package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item image pdf binding.
 */
public final class ItemImagePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Card image.
   */
  @NonNull
  public final FrameLayout cardImage;

  /**
   * The Img.
   */
  @NonNull
  public final ImageView img;

  /**
   * The Is check.
   */
  @NonNull
  public final ImageView isCheck;

  /**
   * The Number item.
   */
  @NonNull
  public final AppCompatTextView numberItem;

  private ItemImagePdfBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardImage,
      @NonNull ImageView img, @NonNull ImageView isCheck,
      @NonNull AppCompatTextView numberItem) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.img = img;
    this.isCheck = isCheck;
    this.numberItem = numberItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item image pdf binding.
   *
   * @param inflater the inflater
   * @return the item image pdf binding
   */
  @NonNull
  public static ItemImagePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item image pdf binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item image pdf binding
   */
  @NonNull
  public static ItemImagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only on request, so the returned
    // root is always this layout's view.
    View root = inflater.inflate(R.layout.item_image_pdf, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item image pdf binding.
   *
   * @param rootView the root view
   * @return the item image pdf binding
   */
  @NonNull
  public static ItemImagePdfBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Checks run in field order. The first view that is not found ends the block, and its id goes
    // into the exception.
    missingId: {
      id = R.id.cardImage;
      FrameLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.isCheck;
      ImageView isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.numberItem;
      AppCompatTextView numberItem = ViewBindings.findChildViewById(rootView, id);
      if (numberItem == null) {
        break missingId;
      }

      // This cast requires item_image_pdf's root to be a LinearLayout.
      return new ItemImagePdfBinding((LinearLayout) rootView, cardImage, img, isCheck, numberItem);
    }
    // The exception names the resource, so a renamed or deleted id in the layout shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
