/*
 * Holds typed references to the bottom_sheet_add_option_dialog layout: a LinearLayout root
 * containing seven LinearLayout children, covering image-to-PDF, OCR and scan entries and their
 * option groups. inflate builds the view tree, optionally adds it to a parent, then calls bind.
 * bind resolves each child by id in a fixed order and builds the instance only when all seven are
 * found; otherwise it throws. The resulting object is a set of final references with no behaviour
 * of its own.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class BottomSheetAddOptionDialogBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout imageToPDF;

  @NonNull
  public final LinearLayout ocr;

  @NonNull
  public final LinearLayout optionFirst;

  @NonNull
  public final LinearLayout optionSecond;

  @NonNull
  public final LinearLayout scan;

  @NonNull
  public final LinearLayout second;

  private BottomSheetAddOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout first, @NonNull LinearLayout imageToPDF, @NonNull LinearLayout ocr,
      @NonNull LinearLayout optionFirst, @NonNull LinearLayout optionSecond,
      @NonNull LinearLayout scan, @NonNull LinearLayout second) {
    this.rootView = rootView;
    this.first = first;
    this.imageToPDF = imageToPDF;
    this.ocr = ocr;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.scan = scan;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes meant for a parent are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root. Attaching is done
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a lookup failure leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddOptionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out here with id left at the id that was not found. For example,
    // if ocr is absent, the lookups of first and imageToPDF have already passed and the error
    // names ocr.
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.imageToPDF;
      LinearLayout imageToPDF = ViewBindings.findChildViewById(rootView, id);
      if (imageToPDF == null) {
        break missingId;
      }

      id = R.id.ocr;
      LinearLayout ocr = ViewBindings.findChildViewById(rootView, id);
      if (ocr == null) {
        break missingId;
      }

      id = R.id.optionFirst;
      LinearLayout optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.optionSecond;
      LinearLayout optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.scan;
      LinearLayout scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetAddOptionDialogBinding((LinearLayout) rootView, first, imageToPDF, ocr,
          optionFirst, optionSecond, scan, second);
    }
    // Converts the integer id to its resource name for the message; getResourceName itself throws
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
