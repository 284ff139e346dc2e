package com.renvivel.alldocumentreaders.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

/**
 * Asks for the password of a protected PDF. OK answers the typed password as the data (the key is
 * KEY_OK); Cancel, Back or a touch outside answers the cancel key with null data.
 *
 * OK leaves the dialog open: the caller checks the password and dismisses the dialog when it is
 * right, so a wrong one can be typed again.
 */
public class PasswordDialog extends DialogFragment {
    private static final String KEY_OK = "KEY_OK";

    private OnActionCallback callback;
    private boolean answered;

    public static PasswordDialog newInstance() {
        return new PasswordDialog();
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.passworddialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        EditText passwordText = view.findViewById(R.id.passwordText);
        View cancel = view.findViewById(R.id.passwordCancel);
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> {
            answerCancel();
            dismiss();
        });
        view.findViewById(R.id.passwordSubmit).setOnClickListener(v -> {
            String password = passwordText.getText().toString();
            if (password.isEmpty()) {
                passwordText.setError(getString(R.string.password_blank));
                return;
            }
            if (callback != null) callback.callback(KEY_OK, password);
        });
    }

    /** Back or a touch outside. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        answerCancel();
    }

    private void answerCancel() {
        if (answered) return;
        answered = true;
        if (callback != null) {
            callback.callback(Const.KEY_CANCEL, null);
        }
    }
}
