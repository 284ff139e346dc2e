/*
 * Gives typed access to the views of the activity_image_process layout so callers need no id
 * lookups of their own. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up 26 child views by id beneath the root and hands them, together with
 * the root cast to ConstraintLayout, to the private constructor. A binding only comes into being
 * when every lookup succeeds; the first absent id stops the search and is reported in a
 * NullPointerException. All fields are final and set once, so a binding always points at one fixed
 * view tree.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.R;

/**
 * Implementing ViewBinding lets code that only knows that interface obtain the layout's top view
 * through getRoot.
 */
public final class ActivityImageProcessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyAllPages;

  @NonNull
  public final AppCompatCheckBox applyCheckBox;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrev;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout crop;

  /**
   * Filled from the id fr_ad, so searching the layout for the field's spelling will not find it.
   */
  @NonNull
  public final FrameLayout frAd;

  @NonNull
  public final LinearLayout imageAdjust;

  @NonNull
  public final AppCompatImageView imgAdjust;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout imgRotate;

  @NonNull
  public final AppCompatImageView imgSave;

  /**
   * Filled from the id layout_bot.
   */
  @NonNull
  public final ConstraintLayout layoutBot;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbFilter;

  @NonNull
  public final EditText skipEdit;

  @NonNull
  public final TextView titleImage;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvNumberPager;

  /**
   * Filled from the id view_effect.
   */
  @NonNull
  public final LinearLayout viewEffect;

  /**
   * Filled from the id view_size_page.
   */
  @NonNull
  public final ConstraintLayout viewSizePage;

  @NonNull
  public final ViewPager2 vpImageProcess;

  private ActivityImageProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyAllPages, @NonNull AppCompatCheckBox applyCheckBox,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnPrev,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout crop, @NonNull FrameLayout frAd,
      @NonNull LinearLayout imageAdjust, @NonNull AppCompatImageView imgAdjust,
      @NonNull ImageView imgBack, @NonNull LinearLayout imgRotate, @NonNull AppCompatImageView imgSave,
      @NonNull ConstraintLayout layoutBot, @NonNull LinearLayout line1, @NonNull RecyclerView rcView,
      @NonNull SeekBar sbBrightness, @NonNull SeekBar sbFilter, @NonNull EditText skipEdit,
      @NonNull TextView titleImage, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBrightness, @NonNull TextView tvLight, @NonNull TextView tvNumberPager,
      @NonNull LinearLayout viewEffect, @NonNull ConstraintLayout viewSizePage,
      @NonNull ViewPager2 vpImageProcess) {
    this.rootView = rootView;
    this.applyAllPages = applyAllPages;
    this.applyCheckBox = applyCheckBox;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSave = btnSave;
    this.crop = crop;
    this.frAd = frAd;
    this.imageAdjust = imageAdjust;
    this.imgAdjust = imgAdjust;
    this.imgBack = imgBack;
    this.imgRotate = imgRotate;
    this.imgSave = imgSave;
    this.layoutBot = layoutBot;
    this.line1 = line1;
    this.rcView = rcView;
    this.sbBrightness = sbBrightness;
    this.sbFilter = sbFilter;
    this.skipEdit = skipEdit;
    this.titleImage = titleImage;
    this.toolbar = toolbar;
    this.tvBrightness = tvBrightness;
    this.tvLight = tvLight;
    this.tvNumberPager = tvNumberPager;
    this.viewEffect = viewEffect;
    this.viewSizePage = viewSizePage;
    this.vpImageProcess = vpImageProcess;
  }

  /**
   * Returns the root as a ConstraintLayout, a narrower type than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, exactly like passing a null parent and false, so the caller must add
   * getRoot() to a parent or window itself.
   */
  @NonNull
  public static ActivityImageProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because LayoutInflater returns the parent instead of the layout's own
    // root when it attaches; attaching manually below keeps root pointing at this layout's top
    // view, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_image_process, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree is searched for the required views; a layout lacking any of them makes this
    // throw instead of return.
    return bind(root);
  }

  /**
   * Looks up each required view by id, in a fixed order, beneath rootView. Before every lookup id
   * is set to the id being sought, so after a break it names exactly the absent view. For example,
   * with applyAllPages found but applyCheckBox missing, id equals R.id.applyCheckBox and the
   * message reports that id's resource name. rootView must be a ConstraintLayout, or the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityImageProcessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The only normal exit is the return at the end of this block, so the statements after it run
    // only after a break.
    missingId: {
      id = R.id.applyAllPages;
      // findChildViewById searches the descendants of rootView; the assignment casts the result,
      // so a view of another class at this id throws ClassCastException instead of breaking out.
      LinearLayout applyAllPages = ViewBindings.findChildViewById(rootView, id);
      if (applyAllPages == null) {
        break missingId;
      }

      id = R.id.applyCheckBox;
      AppCompatCheckBox applyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (applyCheckBox == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      AppCompatImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.crop;
      LinearLayout crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.fr_ad;
      FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
      if (frAd == null) {
        break missingId;
      }

      id = R.id.imageAdjust;
      LinearLayout imageAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imageAdjust == null) {
        break missingId;
      }

      id = R.id.imgAdjust;
      AppCompatImageView imgAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgAdjust == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRotate;
      LinearLayout imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.imgSave;
      AppCompatImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.layout_bot;
      ConstraintLayout layoutBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBot == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rcView;
      RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
      if (rcView == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sbFilter;
      SeekBar sbFilter = ViewBindings.findChildViewById(rootView, id);
      if (sbFilter == null) {
        break missingId;
      }

      id = R.id.skipEdit;
      EditText skipEdit = ViewBindings.findChildViewById(rootView, id);
      if (skipEdit == null) {
        break missingId;
      }

      id = R.id.titleImage;
      TextView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvNumberPager;
      TextView tvNumberPager = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPager == null) {
        break missingId;
      }

      id = R.id.view_effect;
      LinearLayout viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      id = R.id.view_size_page;
      ConstraintLayout viewSizePage = ViewBindings.findChildViewById(rootView, id);
      if (viewSizePage == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 26 views are non-null.
      id = R.id.vpImageProcess;
      ViewPager2 vpImageProcess = ViewBindings.findChildViewById(rootView, id);
      if (vpImageProcess == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong class surfaces as
      // ClassCastException rather than as a missing view.
      return new ActivityImageProcessBinding((ConstraintLayout) rootView, applyAllPages,
          applyCheckBox, btnNext, btnPrev, btnSave, crop, frAd, imageAdjust, imgAdjust, imgBack,
          imgRotate, imgSave, layoutBot, line1, rcView, sbBrightness, sbFilter, skipEdit,
          titleImage, toolbar, tvBrightness, tvLight, tvNumberPager, viewEffect, viewSizePage,
          vpImageProcess);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message is readable; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
