/*
 * Wraps the views of the activity_image_edit layout, checking that all twenty-five required child
 * views exist and exposing each as a public final field. Both inflate methods inflate the layout
 * and then pass its root to bind, which looks up each id in a fixed order. bind builds the object
 * through the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The layout root itself must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvivel.alldocumentreaders.R;

public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below is assigned once in the constructor, and bind creates an instance
     * only after all lookups succeed, so none of them is null on a returned binding.
     */
    @NonNull
    public final LinearLayout add;

    @NonNull
    public final AppCompatCheckBox applyCheckBox;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btBackFilter;

    @NonNull
    public final LinearLayout btnCrop;

    @NonNull
    public final LinearLayout btnDelete;

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final AppCompatImageView btnPrev;

    @NonNull
    public final ImageView btnRename;

    @NonNull
    public final LinearLayout btnRetake;

    @NonNull
    public final LinearLayout btnSave;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final FrameLayout frAd;

    @NonNull
    public final AppCompatImageView imageSelection;

    @NonNull
    public final FrameLayout layoutBot;

    @NonNull
    public final LinearLayoutCompat llFilter;

    @NonNull
    public final LinearLayout llOption;

    @NonNull
    public final RecyclerView rcFilterView;

    @NonNull
    public final TextView titleImage;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvNumberPager;

    @NonNull
    public final TextView tvSelection;

    @NonNull
    public final FrameLayout viewFirst;

    @NonNull
    public final ConstraintLayout viewSizePage;

    @NonNull
    public final ViewPager2 vpImgCrop;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null
     * guarantee for every field.
     */
    private ActivityImageEditBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout add,
            @NonNull AppCompatCheckBox applyCheckBox, @NonNull ImageView back,
            @NonNull ImageView btBackFilter, @NonNull LinearLayout btnCrop,
            @NonNull LinearLayout btnDelete, @NonNull AppCompatImageView btnNext,
            @NonNull AppCompatImageView btnPrev, @NonNull ImageView btnRename,
            @NonNull LinearLayout btnRetake, @NonNull LinearLayout btnSave,
            @NonNull LinearLayout filter, @NonNull FrameLayout frAd,
            @NonNull AppCompatImageView imageSelection, @NonNull FrameLayout layoutBot,
            @NonNull LinearLayoutCompat llFilter, @NonNull LinearLayout llOption,
            @NonNull RecyclerView rcFilterView, @NonNull TextView titleImage,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvNumberPager,
            @NonNull TextView tvSelection, @NonNull FrameLayout viewFirst,
            @NonNull ConstraintLayout viewSizePage, @NonNull ViewPager2 vpImgCrop) {
        this.rootView = rootView;
        this.add = add;
        this.applyCheckBox = applyCheckBox;
        this.back = back;
        this.btBackFilter = btBackFilter;
        this.btnCrop = btnCrop;
        this.btnDelete = btnDelete;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnRename = btnRename;
        this.btnRetake = btnRetake;
        this.btnSave = btnSave;
        this.filter = filter;
        this.frAd = frAd;
        this.imageSelection = imageSelection;
        this.layoutBot = layoutBot;
        this.llFilter = llFilter;
        this.llOption = llOption;
        this.rcFilterView = rcFilterView;
        this.titleImage = titleImage;
        this.toolbar = toolbar;
        this.tvNumberPager = tvNumberPager;
        this.tvSelection = tvSelection;
        this.viewFirst = viewFirst;
        this.viewSizePage = viewSizePage;
        this.vpImgCrop = vpImgCrop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without the layout parameters a parent would supply
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the root is returned itself
        // rather than the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        // bind runs after any attaching, so its lookups see the same view tree either way.
        return bind(root);
    }

    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the exception only when some view is absent.
        missingId: {
            // id is assigned before each lookup so the error message can report it. For example,
            // if add is found but applyCheckBox is not, id stays at R.id.applyCheckBox when the
            // block is left.
            id = R.id.add;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id. The result is cast to the declared field type.
            LinearLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.applyCheckBox;
            AppCompatCheckBox applyCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (applyCheckBox == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The resource id uses underscores while the field is camelCase; renaming either side
            // requires changing the matching line here.
            id = R.id.bt_back_filter;
            ImageView btBackFilter = ViewBindings.findChildViewById(rootView, id);
            if (btBackFilter == null) {
                break missingId;
            }

            id = R.id.btnCrop;
            LinearLayout btnCrop = ViewBindings.findChildViewById(rootView, id);
            if (btnCrop == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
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

            id = R.id.btn_rename;
            ImageView btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }

            id = R.id.btnRetake;
            LinearLayout btnRetake = ViewBindings.findChildViewById(rootView, id);
            if (btnRetake == null) {
                break missingId;
            }

            id = R.id.btnSave;
            LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            // Like every other view here, this frame is required, so removing it from the layout
            // makes bind throw.
            id = R.id.fr_ad;
            FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
            if (frAd == null) {
                break missingId;
            }

            id = R.id.image_selection;
            AppCompatImageView imageSelection = ViewBindings.findChildViewById(rootView, id);
            if (imageSelection == null) {
                break missingId;
            }

            id = R.id.layout_bot;
            FrameLayout layoutBot = ViewBindings.findChildViewById(rootView, id);
            if (layoutBot == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.rcFilterView;
            RecyclerView rcFilterView = ViewBindings.findChildViewById(rootView, id);
            if (rcFilterView == null) {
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

            id = R.id.tvNumberPager;
            TextView tvNumberPager = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberPager == null) {
                break missingId;
            }

            id = R.id.tvSelection;
            TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
            if (tvSelection == null) {
                break missingId;
            }

            id = R.id.viewFirst;
            FrameLayout viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            // Snake-case id again: view_size_page in the layout feeds the viewSizePage field.
            id = R.id.view_size_page;
            ConstraintLayout viewSizePage = ViewBindings.findChildViewById(rootView, id);
            if (viewSizePage == null) {
                break missingId;
            }

            id = R.id.vpImgCrop;
            ViewPager2 vpImgCrop = ViewBindings.findChildViewById(rootView, id);
            if (vpImgCrop == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null views. The cast throws a
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityImageEditBinding((ConstraintLayout) rootView, add, applyCheckBox,
                    back, btBackFilter, btnCrop, btnDelete, btnNext, btnPrev, btnRename, btnRetake,
                    btnSave, filter, frAd, imageSelection, layoutBot, llFilter, llOption,
                    rcFilterView, titleImage, toolbar, tvNumberPager, tvSelection, viewFirst,
                    viewSizePage, vpImgCrop);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing back view
        // reports a name ending in id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the readable id name instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
