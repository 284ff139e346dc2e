/*
 * Holds a view binding for the crop layout. inflate builds the view tree, and bind looks up four
 * required children by id and returns a binding whose fields give typed access to them, with
 * getRoot returning the ConstraintLayout root. A missing child makes bind throw instead of leaving
 * a null field.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.widget.PolygonView;

public final class FragmentCropBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout holderImageCrops;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final PolygonView polygonView;

    private FragmentCropBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                                @NonNull FrameLayout holderImageCrops, @NonNull AppCompatImageView imageView,
                                @NonNull PolygonView polygonView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.holderImageCrops = holderImageCrops;
        this.imageView = imageView;
        this.polygonView = polygonView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach set to false still uses the parent's layout params but leaves
        // adding the view to the next step, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below, and id
        // always holds the last id tried, so the message names the first missing view; with no
        // holderImageCrops, for example, that is the name reported even if later views are also
        // absent.
        missingId:  {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.holderImageCrops;
            FrameLayout holderImageCrops = ViewBindings.findChildViewById(rootView, R.id.holderImageCrops);
            if (holderImageCrops == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.polygonView;
            PolygonView polygonView = ViewBindings.findChildViewById(rootView, R.id.polygonView);
            if (polygonView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentCropBinding((ConstraintLayout) rootView, frameLayout, holderImageCrops, imageView,
                    polygonView);
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
