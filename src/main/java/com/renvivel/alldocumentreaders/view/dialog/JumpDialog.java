/*
 * Activity that asks for a page number and passes it to a static OnActionCallback set by start.
 * The two start overloads differ only in passing an accent color for the OK and cancel buttons.
 * Tapping the container or cancel, or OK when the text is null, closes it without a callback.
 * onDestroy clears the static callback.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;

import com.common.control.widget.CustomEdittext;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.DialogJumpBinding;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

public class JumpDialog extends BaseActivity<DialogJumpBinding> {
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        callback = mCallback;
        Intent intent = new Intent(context, JumpDialog.class);
        context.startActivity(intent);
    }

    public static void start(Context context, OnActionCallback mCallback, int color) {
        callback = mCallback;
        Intent intent = new Intent(context, JumpDialog.class);
        intent.putExtra("color", color);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // -1000000000 marks "no color passed"
        int color = getIntent().getIntExtra("color", -1000000000);
        if (color != -1000000000) {
            changeColorPrimary(color);
        }

    }

    @Override
    protected void addEvent() {
        binding.btOk.setOnClickListener(view -> {
            // The keyboard is closed and the field made unfocusable before the value is read and
            // the activity finishes.
            hideKeyboard(binding.edtPage);
            disableFocus(binding.edtPage);
            if (binding.edtPage.getText() == null) {
                finish();
                return;
            }
            String textPage = binding.edtPage.getText().toString().trim();
            // Text that is not a whole number leaves page at 0, and the caller still gets a
            // callback with that value. For example, "12" gives 12, while "", "abc" or
            // "99999999999" give 0.
            int page = 0;
            try {
                page = Integer.parseInt(textPage);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (callback != null) {
                // The page goes in the second argument, with a null key.
                callback.callback(null, page);
            }
            finish();
        });
        binding.container.setOnClickListener(view -> finish());
        binding.btCancel.setOnClickListener(view -> finish());
    }

    private void disableFocus(CustomEdittext edt) {
        edt.setFocusableInTouchMode(false);
        edt.setFocusable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is static, so it is cleared here to drop the caller's reference; a later start
        // sets it again.
        callback = null;
    }

    public void changeColorPrimary(int color) {
        binding.btCancel.setTextColor(color);
        binding.btOk.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_jump;
    }
}
