/*
 * Confirmation dialog that shows the given name followed by a question mark. Done sends KEY_DELETE
 * to the callback and closes; Cancel closes without calling it.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

public class DeleteDialog extends Dialog {
    private final Context mContext;
    private String nameFile;
    private OnActionCallback callback;

    public DeleteDialog(Context mContext, String name) {
        super(mContext);
        this.mContext = mContext;
        nameFile = name;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout is set in the constructor, so the views onCreate looks up already exist.
        setContentView(R.layout.dialog_delete);
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // The callback must be set with setCallback before Done is tapped.
            callback.callback("KEY_DELETE", null);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        TextView txtPathFile = findViewById(R.id.txtName);
        txtPathFile.setText(nameFile + "?");
    }
}
