/*
 * Provides a view binding for the intro layout: a RelativeLayout root with one required ImageView,
 * which bind finds and exposes as ivPreview.
 */
package com.renvivel.alldocumentreaders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvivel.alldocumentreaders.R;

public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPreview;

    /**
     * Both arguments are stored as given; bind is the only caller here and passes non-null views.
     */
    private FragmentIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPreview) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflation always passes false, so attaching is done explicitly below and only when
        // requested.
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        int id;
        // Any failure to find ivPreview breaks to the throw, which names that id; otherwise the
        // root is cast to RelativeLayout, and a different root type throws ClassCastException.
        missingId:  {
            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, R.id.ivPreview);
            if (ivPreview == null) {
                break missingId;
            }

            return new FragmentIntroBinding((RelativeLayout) rootView, ivPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
