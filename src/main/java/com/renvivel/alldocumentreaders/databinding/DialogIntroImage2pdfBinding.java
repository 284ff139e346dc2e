/*
 * Declares typed fields for the dialog_intro_image2pdf layout (a try-now button, a close icon, a
 * body text, a title text and a guide image) and the static factories that produce them. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent and delegates to its
 * twin that takes a component. That twin passes the layout id to the ViewDataBinding helpers,
 * which inflate or locate the tree and build the subclass registered for this layout. The class is
 * abstract, so callers receive that subclass typed as this class.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.R;

public abstract class DialogIntroImage2pdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTryNow;

  @NonNull
  public final ImageView imgGuideImage2pdf;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvImage2pdf;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given and are not checked here.
   */
  protected DialogIntroImage2pdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTryNow, ImageView imgGuideImage2pdf, ImageView ivClose, TextView tvBody,
      TextView tvImage2pdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTryNow = btTryNow;
    this.imgGuideImage2pdf = imgGuideImage2pdf;
    this.ivClose = ivClose;
    this.tvBody = tvBody;
    this.tvImage2pdf = tvImage2pdf;
  }

  @NonNull
  public static DialogIntroImage2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIntroImage2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_intro_image2pdf and binds the result to the
    // registered subclass in one step, honouring root and attachToRoot.
    return ViewDataBinding.<DialogIntroImage2pdfBinding>inflateInternal(inflater, R.layout.dialog_intro_image2pdf, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntroImage2pdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogIntroImage2pdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and the layout's root parameters are
    // not resolved against any parent.
    return ViewDataBinding.<DialogIntroImage2pdfBinding>inflateInternal(inflater, R.layout.dialog_intro_image2pdf, null, false, component);
  }

  @NonNull
  public static DialogIntroImage2pdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogIntroImage2pdfBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) looks up the binding class registered for this layout id. The cast
    // holds only while that class extends this one.
    return (DialogIntroImage2pdfBinding)bind(component, view, R.layout.dialog_intro_image2pdf);
  }
}
