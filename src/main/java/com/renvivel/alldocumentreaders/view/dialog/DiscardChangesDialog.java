package com.renvivel.alldocumentreaders.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

/**
 * Asks whether to leave a screen and lose the changes made on it. Discard reports "agree" and
 * Cancel "disagree", both with no data; the dialog dismisses itself either way.
 */
public class DiscardChangesDialog extends DialogFragment {
    private OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_discard_changes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        view.findViewById(R.id.bt_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.callback(OnActionCallback.DISAGREE, null);
            }
            dismiss();
        });

        view.findViewById(R.id.bt_discard).setOnClickListener(v -> {
            // Dismissed first: the caller usually finishes the activity on "agree".
            dismiss();
            if (callback != null) {
                callback.callback(OnActionCallback.AGREE, null);
            }
        });
    }
}
