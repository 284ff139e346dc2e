package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Activity;
import android.content.Intent;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.DialogSetDefaultAppBinding;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

public class DefaultAppDialog extends BaseActivity<DialogSetDefaultAppBinding> {

    /**
     * Static because an Intent cannot carry a callback. It is set before launch and cleared in
     * onDestroy once the screen is finishing. It is null after the process is recreated.
     */
    public static OnActionCallback callback;

    public static void start(Activity mC, OnActionCallback c) {
        callback = c;
        mC.startActivity(new Intent(mC, DefaultAppDialog.class));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addEvent() {
        binding.btSetDefault.setOnClickListener(view -> {
            if (callback != null) callback.callback("KEY_OK", null);
            finish();
        });
        binding.tvClose.setOnClickListener(view -> {
            if (callback != null) callback.callback("KEY_CANCEL", null);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            callback = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_default_app;
    }

    @Override
    public void onBackPressed() {

    }
}
