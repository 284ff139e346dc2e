/*
 * Holds typed references to the view_menu layout: a ConstraintLayout root with eight LinearLayout
 * entries (favourite, feedback, language, policy, rate, recent, remove-ad, share), three Lottie
 * animations, a title area, a scroll container and a version label. Both inflate overloads end in
 * bind, which searches for all sixteen children in a fixed order. It constructs the object only
 * when every child is found, so each public field is non-null on any instance.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvivel.alldocumentreaders.R;

public final class ViewMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not looked up: it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btFavourite;

  @NonNull
  public final LinearLayout btFeedback;

  @NonNull
  public final LinearLayout btLanguage;

  @NonNull
  public final LinearLayout btPolicy;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout btRecent;

  @NonNull
  public final LinearLayout btRemoveAd;

  @NonNull
  public final LinearLayout btShare;

  /**
   * This field, ivChristmasSnow and ltBtPremium are LottieAnimationView, so they are handled
   * through that class's animation methods rather than as plain images.
   */
  @NonNull
  public final LottieAnimationView ivChristmasMenu;

  @NonNull
  public final LottieAnimationView ivChristmasSnow;

  @NonNull
  public final ImageView ivIconDoc;

  @NonNull
  public final NestedScrollView llNested;

  @NonNull
  public final LinearLayoutCompat llTitleView;

  @NonNull
  public final LottieAnimationView ltBtPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AppCompatTextView, so the tv_version view must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  private ViewMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btFavourite,
      @NonNull LinearLayout btFeedback, @NonNull LinearLayout btLanguage,
      @NonNull LinearLayout btPolicy, @NonNull LinearLayout btRate, @NonNull LinearLayout btRecent,
      @NonNull LinearLayout btRemoveAd, @NonNull LinearLayout btShare,
      @NonNull LottieAnimationView ivChristmasMenu, @NonNull LottieAnimationView ivChristmasSnow,
      @NonNull ImageView ivIconDoc, @NonNull NestedScrollView llNested,
      @NonNull LinearLayoutCompat llTitleView, @NonNull LottieAnimationView ltBtPremium,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btFavourite = btFavourite;
    this.btFeedback = btFeedback;
    this.btLanguage = btLanguage;
    this.btPolicy = btPolicy;
    this.btRate = btRate;
    this.btRecent = btRecent;
    this.btRemoveAd = btRemoveAd;
    this.btShare = btShare;
    this.ivChristmasMenu = ivChristmasMenu;
    this.ivChristmasSnow = ivChristmasSnow;
    this.ivIconDoc = ivIconDoc;
    this.llNested = llNested;
    this.llTitleView = llTitleView;
    this.ltBtPremium = ltBtPremium;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root rather than parent, which
    // bind and its cast need, and attaching is done afterward by addView. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id is set before each search, so
    // after a break it names the first view not found and no later view is searched. For example,
    // a layout lacking bt_rate yields a message naming bt_rate even if tv_version is also absent.
    missingId: {
      id = R.id.bt_favourite;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      LinearLayout btFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btFavourite == null) {
        break missingId;
      }

      id = R.id.bt_feedback;
      LinearLayout btFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.bt_language;
      LinearLayout btLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btLanguage == null) {
        break missingId;
      }

      id = R.id.bt_policy;
      LinearLayout btPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btPolicy == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      LinearLayout btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.bt_recent;
      LinearLayout btRecent = ViewBindings.findChildViewById(rootView, id);
      if (btRecent == null) {
        break missingId;
      }

      id = R.id.bt_remove_ad;
      LinearLayout btRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveAd == null) {
        break missingId;
      }

      id = R.id.bt_share;
      LinearLayout btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_christmas_menu;
      LottieAnimationView ivChristmasMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivChristmasMenu == null) {
        break missingId;
      }

      id = R.id.iv_christmas_snow;
      LottieAnimationView ivChristmasSnow = ViewBindings.findChildViewById(rootView, id);
      if (ivChristmasSnow == null) {
        break missingId;
      }

      id = R.id.iv_icon_doc;
      ImageView ivIconDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDoc == null) {
        break missingId;
      }

      id = R.id.ll_nested;
      NestedScrollView llNested = ViewBindings.findChildViewById(rootView, id);
      if (llNested == null) {
        break missingId;
      }

      id = R.id.ll_title_view;
      LinearLayoutCompat llTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleView == null) {
        break missingId;
      }

      id = R.id.lt_bt_premium;
      LottieAnimationView ltBtPremium = ViewBindings.findChildViewById(rootView, id);
      if (ltBtPremium == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ViewMenuBinding((ConstraintLayout) rootView, btFavourite, btFeedback, btLanguage,
          btPolicy, btRate, btRecent, btRemoveAd, btShare, ivChristmasMenu, ivChristmasSnow,
          ivIconDoc, llNested, llTitleView, ltBtPremium, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
