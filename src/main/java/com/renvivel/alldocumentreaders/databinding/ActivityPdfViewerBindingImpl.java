/*
 * Concrete binding for activity_pdf_viewer. A static table maps view ids to slots in a 29-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * each slot into a base-class field. Slot 0 is the root LinearLayout, slot 1 the ad frame, and
 * slot 2 the root of an included banner, which gets its own LayoutBannerControlBinding when
 * present. The layout has no variables or expressions, so the dirty-flag cycle only marks and
 * clears state: invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.control.databinding.LayoutBannerControlBinding;
import com.renvivel.alldocumentreaders.R;

public class ActivityPdfViewerBindingImpl extends ActivityPdfViewerBinding {

    /**
     * Null, so no include is resolved through this table; the banner in slot 2 is bound by hand in
     * the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indices 3 to 28; slots 0 to 2 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bt_share, 6);
        sViewsWithIds.put(R.id.bt_print, 7);
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.pdfView, 9);
        sViewsWithIds.put(R.id.fr_container_signature, 10);
        sViewsWithIds.put(R.id.progressOpenPdf, 11);
        sViewsWithIds.put(R.id.tvPdfPageNumbers, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.bt_swipe, 14);
        sViewsWithIds.put(R.id.iv_swipe, 15);
        sViewsWithIds.put(R.id.tv_swipe, 16);
        sViewsWithIds.put(R.id.bt_jump, 17);
        sViewsWithIds.put(R.id.iv_jump, 18);
        sViewsWithIds.put(R.id.tv_jump, 19);
        sViewsWithIds.put(R.id.bt_favourite, 20);
        sViewsWithIds.put(R.id.iv_favorite, 21);
        sViewsWithIds.put(R.id.tv_favourite, 22);
        sViewsWithIds.put(R.id.bt_view_pdf, 23);
        sViewsWithIds.put(R.id.iv_view_pdf, 24);
        sViewsWithIds.put(R.id.tv_view_pdf, 25);
        sViewsWithIds.put(R.id.bt_mode, 26);
        sViewsWithIds.put(R.id.iv_night_mode, 27);
        sViewsWithIds.put(R.id.tv_mode, 28);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 2 came back empty from mapBindings, in which case no banner binding exists.
     */
    @Nullable
    private final LayoutBannerControlBinding mboundView1;

    /**
     * Starts as -1L, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPdfViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings runs before the private constructor so the array is ready for the casts. The
        // size 29 is one more than the highest index, 28, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityPdfViewerBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Worked example: btFavourite is the first view parameter of the base constructor, and
        // R.id.bt_favourite maps to 20 above, so bindings[20] is cast to LinearLayoutCompat. If a
        // slot's view has a different type, the cast throws during construction. The leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[9]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]

        );
        // The ad frame and the root are mapped without an id entry; their tags are reset to null
        // once mapping is done.
        this.frAd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the banner root in its own binding only when mapBindings found a view for slot 2.
        this.mboundView1 = bindings[2] != null ? LayoutBannerControlBinding.bind((android.view.View) bindings[2]) : null;
        // Attaches this binding to the root view so lookups starting from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, since the layout declares no variables.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; nothing is stored and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
