/*
 * Gives typed access to seventeen views of the activity_pdf_viewer2 layout: eight image views,
 * three linear layouts, two relative layouts, two text views, a frame layout and a ViewPager2. The
 * fields are public and final, set once by the constructor, which a subclass calls with views it
 * has already located. Instances come from the inflate overloads, which create the tree from
 * R.layout.activity_pdf_viewer2, or from the bind overloads, which wrap an existing tree.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.R;

/**
 * Binding for R.layout.activity_pdf_viewer2: the signing screen, with the page pager, the signature chooser and the ad slot.
 */
public abstract class ActivityPdfViewer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final ImageView ivDeleteSignature1;

  @NonNull
  public final ImageView ivDeleteSignature2;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ImageView ivSignature1;

  @NonNull
  public final ImageView ivSignature2;

  @NonNull
  public final LinearLayout llAddSignature;

  @NonNull
  public final LinearLayout llChooseSignature;

  @NonNull
  public final LinearLayout pageNumberOverlay;

  /**
   * Typed as ViewPager2 despite the name pdfView, so callers use pager APIs such as setAdapter on
   * it.
   */
  @NonNull
  public final ViewPager2 pdfView;

  @NonNull
  public final RelativeLayout rlPattern1;

  @NonNull
  public final RelativeLayout rlPattern2;

  @NonNull
  public final TextView tvPdfPageNumbers;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seventeen views arrive in alphabetical order of field name. Eight are ImageViews and three
   * are LinearLayouts, so two views of the same type passed in swapped positions still compile but
   * land in the wrong fields.
   */
  protected ActivityPdfViewer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      FrameLayout frAd,
      ImageView ivDeleteSignature1,
      ImageView ivDeleteSignature2,
      ImageView ivPointer,
      ImageView ivSave,
      ImageView ivSignature,
      ImageView ivSignature1,
      ImageView ivSignature2,
      LinearLayout llAddSignature,
      LinearLayout llChooseSignature,
      LinearLayout pageNumberOverlay,
      ViewPager2 pdfView,
      RelativeLayout rlPattern1,
      RelativeLayout rlPattern2,
      TextView tvPdfPageNumbers,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.frAd = frAd;
    this.ivDeleteSignature1 = ivDeleteSignature1;
    this.ivDeleteSignature2 = ivDeleteSignature2;
    this.ivPointer = ivPointer;
    this.ivSave = ivSave;
    this.ivSignature = ivSignature;
    this.ivSignature1 = ivSignature1;
    this.ivSignature2 = ivSignature2;
    this.llAddSignature = llAddSignature;
    this.llChooseSignature = llChooseSignature;
    this.pageNumberOverlay = pageNumberOverlay;
    this.pdfView = pdfView;
    this.rlPattern1 = rlPattern1;
    this.rlPattern2 = rlPattern2;
    this.tvPdfPageNumbers = tvPdfPageNumbers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPdfViewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfViewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree under root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfViewer2Binding>inflateInternal(inflater, R.layout.activity_pdf_viewer2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // layout parameters, and the caller must attach the returned root.
    return ViewDataBinding.<ActivityPdfViewer2Binding>inflateInternal(inflater, R.layout.activity_pdf_viewer2, null, false, component);
  }

  public static ActivityPdfViewer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewer2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pdf_viewer2 tree, since the result is cast to this
    // type.
    return (ActivityPdfViewer2Binding)bind(component, view, R.layout.activity_pdf_viewer2);
  }
}
