/*
 * Holds typed references to the views of the item_file_move layout, gathered in one lookup pass.
 * inflate builds the view tree and hands it to bind, which finds nine children by id, casts the
 * root to ConstraintLayout, and fails on the first missing child with that child's resource name.
 * Each field is final and set once in the private constructor, so a returned binding always
 * carries all ten views.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

/**
 * The type Item file move binding.
 */
public final class ItemFileMoveBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Card view.
     */
    @NonNull
    public final CardView cardView;
    /**
     * The File border.
     */
    @NonNull
    public final LinearLayout fileBorder;
    /**
     * The Imv file.
     */
    @NonNull
    public final AppCompatImageView imvFile;
    /**
     * The Item selected.
     */
    @NonNull
    public final CheckBox itemSelected;
    /**
     * The Total page.
     */
    @NonNull
    public final TextView totalPage;
    /**
     * The Tv date.
     */
    @NonNull
    public final TextView tvDate;
    /**
     * The Tv new file.
     */
    @NonNull
    public final TextView tvNewFile;
    /**
     * The Tv title.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * The Tv type.
     */
    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ItemFileMoveBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                @NonNull LinearLayout fileBorder, @NonNull AppCompatImageView imvFile,
                                @NonNull CheckBox itemSelected, @NonNull TextView totalPage,
                                @NonNull TextView tvDate, @NonNull TextView tvNewFile,
                                @NonNull TextView tvTitle, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.fileBorder = fileBorder;
        this.imvFile = imvFile;
        this.itemSelected = itemSelected;
        this.totalPage = totalPage;
        this.tvDate = tvDate;
        this.tvNewFile = tvNewFile;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item file move binding.
     *
     * @param inflater the inflater
     * @return the item file move binding
     */
    @NonNull
    public static ItemFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against and are
        // not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item file move binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item file move binding
     */
    @NonNull
    public static ItemFileMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent still supplies
        // layout params while the returned view is the item root, not the parent. The root is then
        // added by hand. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_file_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same lookups as an externally supplied view.
        return bind(root);
    }

    /**
     * Bind item file move binding.
     *
     * @param rootView the root view
     * @return the item file move binding
     */
    @NonNull
    public static ItemFileMoveBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // Views are checked in fixed order, and the first missing one stops the search. For
        // example, if both tv_date and tv_title are absent, only tv_date is reported.
        missingId: {
            id = R.id.card_view;
            // The search runs below rootView, so the root itself never matches an id.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.file_border;
            LinearLayout fileBorder = ViewBindings.findChildViewById(rootView, id);
            if (fileBorder == null) {
                break missingId;
            }

            id = R.id.imvFile;
            AppCompatImageView imvFile = ViewBindings.findChildViewById(rootView, id);
            if (imvFile == null) {
                break missingId;
            }

            id = R.id.item_selected;
            CheckBox itemSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemSelected == null) {
                break missingId;
            }

            id = R.id.totalPage;
            TextView totalPage = ViewBindings.findChildViewById(rootView, id);
            if (totalPage == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_new_file;
            TextView tvNewFile = ViewBindings.findChildViewById(rootView, id);
            if (tvNewFile == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ItemFileMoveBinding((ConstraintLayout) rootView, cardView, fileBorder, imvFile,
                    itemSelected, totalPage, tvDate, tvNewFile, tvTitle, tvType);
        }
        // getResourceName turns the int id into its package:type/entry name, for example a name
        // ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends bind with this exception, and no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
