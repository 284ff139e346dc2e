/*
 * Holds typed references to the views of the PDF viewer screen and creates them by inflating or
 * binding the activity_pdf_viewer layout. These views are the header buttons and title, the
 * PDFView, the page counter, the progress bar and the bottom action bar. Each inflate or bind
 * overload without a component fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete binding. The constructor stores each view once, and every field is final.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Abstract, so instances only come from the ViewDataBinding inflate and bind paths, which pick the
 * concrete class for this layout.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat btFavourite;

  @NonNull
  public final LinearLayoutCompat btJump;

  @NonNull
  public final LinearLayoutCompat btMode;

  @NonNull
  public final AppCompatImageView btPrint;

  @NonNull
  public final AppCompatImageView btShare;

  @NonNull
  public final LinearLayoutCompat btSwipe;

  @NonNull
  public final LinearLayoutCompat btViewPdf;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final FrameLayout frContainerSignature;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final AppCompatImageView ivNightMode;

  @NonNull
  public final AppCompatImageView ivSwipe;

  @NonNull
  public final AppCompatImageView ivViewPdf;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * PDFView from the barteksc pdfviewer library; being final, it points at the same view for the
   * life of this binding.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressOpenPdf;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvJump;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final TextView tvPdfPageNumbers;

  @NonNull
  public final AppCompatTextView tvSwipe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewPdf;

  /**
   * Parameters follow the field declaration order, not layout order, and the concrete subclass
   * casts each one from its mapped slot. Any added, removed or reordered parameter must therefore
   * be matched there. _localFieldCount goes straight to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btFavourite, LinearLayoutCompat btJump, LinearLayoutCompat btMode,
      AppCompatImageView btPrint, AppCompatImageView btShare, LinearLayoutCompat btSwipe,
      LinearLayoutCompat btViewPdf, AppCompatImageView btnBack, FrameLayout frAd,
      FrameLayout frContainerSignature, AppCompatImageView ivFavorite, AppCompatImageView ivJump,
      AppCompatImageView ivNightMode, AppCompatImageView ivSwipe, AppCompatImageView ivViewPdf,
      LinearLayout llBottom, RelativeLayout llHeader, PDFView pdfView, ProgressBar progressOpenPdf,
      RelativeLayout relativeLayout, AppCompatTextView tvFavourite, AppCompatTextView tvJump,
      AppCompatTextView tvMode, TextView tvPdfPageNumbers, AppCompatTextView tvSwipe,
      TextView tvTitle, AppCompatTextView tvViewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFavourite = btFavourite;
    this.btJump = btJump;
    this.btMode = btMode;
    this.btPrint = btPrint;
    this.btShare = btShare;
    this.btSwipe = btSwipe;
    this.btViewPdf = btViewPdf;
    this.btnBack = btnBack;
    this.frAd = frAd;
    this.frContainerSignature = frContainerSignature;
    this.ivFavorite = ivFavorite;
    this.ivJump = ivJump;
    this.ivNightMode = ivNightMode;
    this.ivSwipe = ivSwipe;
    this.ivViewPdf = ivViewPdf;
    this.llBottom = llBottom;
    this.llHeader = llHeader;
    this.pdfView = pdfView;
    this.progressOpenPdf = progressOpenPdf;
    this.relativeLayout = relativeLayout;
    this.tvFavourite = tvFavourite;
    this.tvJump = tvJump;
    this.tvMode = tvMode;
    this.tvPdfPageNumbers = tvPdfPageNumbers;
    this.tvSwipe = tvSwipe;
    this.tvTitle = tvTitle;
    this.tvViewPdf = tvViewPdf;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only attaches when root is non-null; root also supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which returns the binding registered for
    // this layout id, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated tree is returned detached and its root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityPdfViewerBinding>inflateInternal(inflater, com.renvivel.alldocumentreaders.R.layout.activity_pdf_viewer, null, false, component);
  }

  public static ActivityPdfViewerBinding bind(@NonNull View view) {
    // Binds views that were already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for this layout id, so the result is
    // narrowed with a cast.
    return (ActivityPdfViewerBinding)bind(component, view, com.renvivel.alldocumentreaders.R.layout.activity_pdf_viewer);
  }
}
