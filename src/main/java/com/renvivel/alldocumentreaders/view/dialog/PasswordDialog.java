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
 * The two hosts disagree on the cancel key and on who closes the dialog. PDFtoJPGActivity tests
 * Const.KEY_CANCEL ("KEY_CANCEL"), checks the password itself and dismisses the dialog only when it
 * is right, so a wrong one can be typed again. DigitalSignatureActivity tests
 * doctopdf.Const.KEY_CANCEL ("cancel") and never dismisses: on a wrong password it shows a new
 * dialog. So with that host the dialog answers "cancel" and closes itself after each answer.
 */
public class PasswordDialog extends DialogFragment {
    private static final String KEY_OK = "KEY_OK";
    /** doctopdf.Const.KEY_CANCEL, which is package-private there. */
    private static final String KEY_CANCEL_DOCTOPDF = "cancel";
    /** The hosts that follow the doctopdf convention described above. */
    private static final String DIGITAL_SIGNATURE_HOST =
            "com.renvivel.alldocumentreaders.view.activity.DigitalSignatureActivity";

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
            if (closesItself()) dismiss();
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
            callback.callback(closesItself() ? KEY_CANCEL_DOCTOPDF : Const.KEY_CANCEL, null);
        }
    }

    private boolean closesItself() {
        return getActivity() != null && DIGITAL_SIGNATURE_HOST.equals(getActivity().getClass().getName());
    }
}
