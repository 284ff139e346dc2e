/*
 * Holds direct, typed references to the views of the activity_reader layout. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each required child by id
 * in a fixed order, then either builds an instance through the private constructor or throws,
 * naming the first id it could not find. After construction an instance does not change: every
 * field is final and set once, and getRoot returns the ConstraintLayout the lookups started from.
 * Because bind never constructs an instance with a view missing, the @NonNull annotations on the
 * fields hold for every instance.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;
import com.wxiwei.office.wp.scroll.ScrollBarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public fields are
 * the only other API and are read directly, with no getters.
 */
public final class ActivityReaderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout, so it is the layout's top-level view and never a parent passed to inflate.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts whatever view class sits at bg_swipe_vertical, and
     * callers must cast before using subclass methods.
     */
    @NonNull
    public final View bgSwipeVertical;

    @NonNull
    public final LinearLayoutCompat btBookmark;

    @NonNull
    public final LinearLayoutCompat btConvert;

    @NonNull
    public final LinearLayoutCompat btFavourite;

    @NonNull
    public final LinearLayoutCompat btJump;

    @NonNull
    public final LinearLayoutCompat btMode;

    /**
     * Unlike the other bt fields, which are LinearLayoutCompat containers, this one is a single
     * ImageView.
     */
    @NonNull
    public final ImageView btShare;

    @NonNull
    public final LinearLayoutCompat btSlideshow;

    @NonNull
    public final LinearLayoutCompat btSwipe;

    @NonNull
    public final LinearLayoutCompat btViewSlide;

    @NonNull
    public final FrameLayout btnSwipeVertical;

    @NonNull
    public final FrameLayout frAd;

    @NonNull
    public final FrameLayout frDoc;

    @NonNull
    public final FrameLayout frPageCount;

    @NonNull
    public final FrameLayout frSlide;

    @NonNull
    public final FrameLayout frSlideVertical;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivConvert;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatImageView ivJump;

    @NonNull
    public final AppCompatImageView ivNightMode;

    @NonNull
    public final AppCompatImageView ivSlideshow;

    @NonNull
    public final AppCompatImageView ivSwipe;

    @NonNull
    public final ImageView ivSwipeVertical;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutToolbar;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayoutCompat llOption;

    /**
     * bind only locates the two RecyclerView fields; nothing in this class sets an adapter on
     * either.
     */
    @NonNull
    public final RecyclerView rvSlide;

    @NonNull
    public final RecyclerView rvSlideVertical;

    /**
     * Despite the name, this is the imported ScrollBarView type, not android.widget.ScrollView, so
     * ScrollView methods are not available on it.
     */
    @NonNull
    public final ScrollBarView scrollView;

    @NonNull
    public final AppCompatTextView tvConvert;

    @NonNull
    public final AppCompatTextView tvFavourite;

    @NonNull
    public final AppCompatTextView tvJump;

    @NonNull
    public final AppCompatTextView tvMode;

    @NonNull
    public final AppCompatTextView tvPage;

    /**
     * Declared as plain TextView while most labels are AppCompatTextView; a declared type only has
     * to be a supertype of whatever the layout inflates at that id.
     */
    @NonNull
    public final TextView tvScrollPage;

    @NonNull
    public final AppCompatTextView tvSlideshow;

    @NonNull
    public final AppCompatTextView tvSwipe;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZoom;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup succeeded, so no argument here is null. Parameters follow field order, and any
     * reordering must be matched in the single call inside bind, or same-typed fields such as
     * btConvert and btJump would be silently swapped.
     */
    private ActivityReaderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSwipeVertical,
            @NonNull LinearLayoutCompat btBookmark, @NonNull LinearLayoutCompat btConvert,
            @NonNull LinearLayoutCompat btFavourite, @NonNull LinearLayoutCompat btJump,
            @NonNull LinearLayoutCompat btMode, @NonNull ImageView btShare,
            @NonNull LinearLayoutCompat btSlideshow, @NonNull LinearLayoutCompat btSwipe,
            @NonNull LinearLayoutCompat btViewSlide, @NonNull FrameLayout btnSwipeVertical,
            @NonNull FrameLayout frAd, @NonNull FrameLayout frDoc, @NonNull FrameLayout frPageCount,
            @NonNull FrameLayout frSlide, @NonNull FrameLayout frSlideVertical, @NonNull ImageView ivBack,
            @NonNull AppCompatImageView ivConvert, @NonNull AppCompatImageView ivFavorite,
            @NonNull AppCompatImageView ivJump, @NonNull AppCompatImageView ivNightMode,
            @NonNull AppCompatImageView ivSlideshow, @NonNull AppCompatImageView ivSwipe,
            @NonNull ImageView ivSwipeVertical, @NonNull LinearLayout layoutBottom,
            @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayout llBottom,
            @NonNull LinearLayoutCompat llOption, @NonNull RecyclerView rvSlide,
            @NonNull RecyclerView rvSlideVertical, @NonNull ScrollBarView scrollView,
            @NonNull AppCompatTextView tvConvert, @NonNull AppCompatTextView tvFavourite,
            @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvMode,
            @NonNull AppCompatTextView tvPage, @NonNull TextView tvScrollPage,
            @NonNull AppCompatTextView tvSlideshow, @NonNull AppCompatTextView tvSwipe,
            @NonNull TextView tvTitle, @NonNull TextView tvZoom) {
        // Plain reference assignments: the binding holds the live views themselves, so anything
        // done through a field acts on the displayed hierarchy.
        this.rootView = rootView;
        this.bgSwipeVertical = bgSwipeVertical;
        this.btBookmark = btBookmark;
        this.btConvert = btConvert;
        this.btFavourite = btFavourite;
        this.btJump = btJump;
        this.btMode = btMode;
        this.btShare = btShare;
        this.btSlideshow = btSlideshow;
        this.btSwipe = btSwipe;
        this.btViewSlide = btViewSlide;
        this.btnSwipeVertical = btnSwipeVertical;
        this.frAd = frAd;
        this.frDoc = frDoc;
        this.frPageCount = frPageCount;
        this.frSlide = frSlide;
        this.frSlideVertical = frSlideVertical;
        this.ivBack = ivBack;
        this.ivConvert = ivConvert;
        this.ivFavorite = ivFavorite;
        this.ivJump = ivJump;
        this.ivNightMode = ivNightMode;
        this.ivSlideshow = ivSlideshow;
        this.ivSwipe = ivSwipe;
        this.ivSwipeVertical = ivSwipeVertical;
        this.layoutBottom = layoutBottom;
        this.layoutToolbar = layoutToolbar;
        this.llBottom = llBottom;
        this.llOption = llOption;
        this.rvSlide = rvSlide;
        this.rvSlideVertical = rvSlideVertical;
        this.scrollView = scrollView;
        this.tvConvert = tvConvert;
        this.tvFavourite = tvFavourite;
        this.tvJump = tvJump;
        this.tvMode = tvMode;
        this.tvPage = tvPage;
        this.tvScrollPage = tvScrollPage;
        this.tvSlideshow = tvSlideshow;
        this.tvSwipe = tvSwipe;
        this.tvTitle = tvTitle;
        this.tvZoom = tvZoom;
    }

    /**
     * Narrowed to ConstraintLayout from the View that ViewBinding declares, so callers get
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached. With no parent, LayoutInflater does not
     * turn the root's layout_width and layout_height into LayoutParams until the view is added to
     * a container.
     */
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced by addView.
     */
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
        // returns the parent rather than the layout's root, so bind would search and cast the
        // wrong view. The parent is still passed so the root gets LayoutParams suited to it.
        View root = inflater.inflate(R.layout.activity_reader, parent, false);
        // Attaching is done by hand after inflation, so in both cases the view handed to bind is
        // the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated view, not only ones from inflate. rootView must be a
     * ConstraintLayout: the final step casts it and throws ClassCastException otherwise, but only
     * once every lookup has succeeded.
     */
    @NonNull
    public static ActivityReaderBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the missing view can be named in the exception.
        int id;
        // The labeled block gives every failed lookup one exit. break missingId skips the return
        // and lands at the throw below, with id still holding the id that failed. The block ends
        // in a return, so control reaches the throw only through a break.
        missingId: {
            id = R.id.bg_swipe_vertical;
            // findChildViewById searches under rootView's children and returns null when nothing
            // matches. A view found with the wrong class does not return null; it fails with
            // ClassCastException at the typed assignment, which the missing-view message does not
            // cover.
            View bgSwipeVertical = ViewBindings.findChildViewById(rootView, id);
            if (bgSwipeVertical == null) {
                break missingId;
            }

            // Lookups run in this fixed sequence regardless of the layout tree, so the exception
            // reports the first missing id in code order. If bt_bookmark and fr_ad are both
            // absent, the message names bt_bookmark, and fr_ad is never checked.
            id = R.id.bt_bookmark;
            LinearLayoutCompat btBookmark = ViewBindings.findChildViewById(rootView, id);
            if (btBookmark == null) {
                break missingId;
            }

            id = R.id.bt_convert;
            LinearLayoutCompat btConvert = ViewBindings.findChildViewById(rootView, id);
            if (btConvert == null) {
                break missingId;
            }

            id = R.id.bt_favourite;
            LinearLayoutCompat btFavourite = ViewBindings.findChildViewById(rootView, id);
            if (btFavourite == null) {
                break missingId;
            }

            id = R.id.bt_jump;
            LinearLayoutCompat btJump = ViewBindings.findChildViewById(rootView, id);
            if (btJump == null) {
                break missingId;
            }

            id = R.id.bt_mode;
            LinearLayoutCompat btMode = ViewBindings.findChildViewById(rootView, id);
            if (btMode == null) {
                break missingId;
            }

            id = R.id.bt_share;
            ImageView btShare = ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) {
                break missingId;
            }

            id = R.id.bt_slideshow;
            LinearLayoutCompat btSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (btSlideshow == null) {
                break missingId;
            }

            id = R.id.bt_swipe;
            LinearLayoutCompat btSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btSwipe == null) {
                break missingId;
            }

            id = R.id.bt_view_slide;
            LinearLayoutCompat btViewSlide = ViewBindings.findChildViewById(rootView, id);
            if (btViewSlide == null) {
                break missingId;
            }

            id = R.id.btn_swipe_vertical;
            FrameLayout btnSwipeVertical = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipeVertical == null) {
                break missingId;
            }

            id = R.id.fr_ad;
            FrameLayout frAd = ViewBindings.findChildViewById(rootView, id);
            if (frAd == null) {
                break missingId;
            }

            id = R.id.fr_doc;
            FrameLayout frDoc = ViewBindings.findChildViewById(rootView, id);
            if (frDoc == null) {
                break missingId;
            }

            id = R.id.fr_page_count;
            FrameLayout frPageCount = ViewBindings.findChildViewById(rootView, id);
            if (frPageCount == null) {
                break missingId;
            }

            id = R.id.fr_slide;
            FrameLayout frSlide = ViewBindings.findChildViewById(rootView, id);
            if (frSlide == null) {
                break missingId;
            }

            id = R.id.fr_slide_vertical;
            FrameLayout frSlideVertical = ViewBindings.findChildViewById(rootView, id);
            if (frSlideVertical == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_convert;
            AppCompatImageView ivConvert = ViewBindings.findChildViewById(rootView, id);
            if (ivConvert == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_jump;
            AppCompatImageView ivJump = ViewBindings.findChildViewById(rootView, id);
            if (ivJump == null) {
                break missingId;
            }

            id = R.id.iv_night_mode;
            AppCompatImageView ivNightMode = ViewBindings.findChildViewById(rootView, id);
            if (ivNightMode == null) {
                break missingId;
            }

            id = R.id.iv_slideshow;
            AppCompatImageView ivSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (ivSlideshow == null) {
                break missingId;
            }

            id = R.id.iv_swipe;
            AppCompatImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
            if (ivSwipe == null) {
                break missingId;
            }

            id = R.id.iv_swipe_vertical;
            ImageView ivSwipeVertical = ViewBindings.findChildViewById(rootView, id);
            if (ivSwipeVertical == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // The ids here mix snake_case and camelCase (layoutToolbar, rvSlide, scrollView,
            // tvScrollPage, tvZoom). Each must match the layout's android:id exactly, or its
            // lookup returns null and bind throws.
            id = R.id.layoutToolbar;
            ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayoutCompat llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.rvSlide;
            RecyclerView rvSlide = ViewBindings.findChildViewById(rootView, id);
            if (rvSlide == null) {
                break missingId;
            }

            id = R.id.rvSlide_vertical;
            RecyclerView rvSlideVertical = ViewBindings.findChildViewById(rootView, id);
            if (rvSlideVertical == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollBarView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_convert;
            AppCompatTextView tvConvert = ViewBindings.findChildViewById(rootView, id);
            if (tvConvert == null) {
                break missingId;
            }

            id = R.id.tv_favourite;
            AppCompatTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavourite == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            AppCompatTextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_mode;
            AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMode == null) {
                break missingId;
            }

            id = R.id.tv_page;
            AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            id = R.id.tvScrollPage;
            TextView tvScrollPage = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollPage == null) {
                break missingId;
            }

            id = R.id.tv_slideshow;
            AppCompatTextView tvSlideshow = ViewBindings.findChildViewById(rootView, id);
            if (tvSlideshow == null) {
                break missingId;
            }

            id = R.id.tv_swipe;
            AppCompatTextView tvSwipe = ViewBindings.findChildViewById(rootView, id);
            if (tvSwipe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvZoom;
            TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvZoom == null) {
                break missingId;
            }

            // Reached only when all 41 lookups returned non-null. The cast of rootView is the last
            // check, so a root that is not a ConstraintLayout fails here with ClassCastException
            // rather than with the missing-view message.
            return new ActivityReaderBinding((ConstraintLayout) rootView, bgSwipeVertical, btBookmark,
                    btConvert, btFavourite, btJump, btMode, btShare, btSlideshow, btSwipe, btViewSlide,
                    btnSwipeVertical, frAd, frDoc, frPageCount, frSlide, frSlideVertical, ivBack,
                    ivConvert, ivFavorite, ivJump, ivNightMode, ivSlideshow, ivSwipe, ivSwipeVertical,
                    layoutBottom, layoutToolbar, llBottom, llOption, rvSlide, rvSlideVertical,
                    scrollView, tvConvert, tvFavourite, tvJump, tvMode, tvPage, tvScrollPage,
                    tvSlideshow, tvSwipe, tvTitle, tvZoom);
        }
        // getResourceName gives the full package:type/entry form, e.g.
        // com.renvivel.alldocumentreaders:id/bt_share when bt_share is the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no throws clause. No binding object
        // exists after this point, and the views already found are discarded with their locals.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
