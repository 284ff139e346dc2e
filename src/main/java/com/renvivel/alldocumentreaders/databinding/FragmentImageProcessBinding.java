/*
 * Holds a view binding for the image-process layout: its root ConstraintLayout is exposed both by
 * getRoot and as the container field, and bind finds one required image view by id.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class FragmentImageProcessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imgView2;

    private FragmentImageProcessBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                        @NonNull AppCompatImageView imgView2) {
        this.rootView = rootView;
        this.container = container;
        this.imgView2 = imgView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params only; the view is added afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageProcessBinding bind(@NonNull View rootView) {
        // The root is the container itself, so container and rootView refer to the same object; a
        // root of any other type throws ClassCastException before any lookup.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        // With only one lookup, reaching the throw always means imgView2 is missing, and its
        // resource name ends up in the message.
        missingId:  {
            id = R.id.imgView2;
            AppCompatImageView imgView2 = ViewBindings.findChildViewById(rootView, R.id.imgView2);
            if (imgView2 == null) {
                break missingId;
            }

            return new FragmentImageProcessBinding((ConstraintLayout) rootView, container, imgView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
