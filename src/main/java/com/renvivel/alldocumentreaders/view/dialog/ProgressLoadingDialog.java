/*
 * Activity that shows a progress layout until some sender broadcasts the ACTION_FINISH action,
 * which closes it.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.DialogProgressBinding;

public class ProgressLoadingDialog extends BaseActivity<DialogProgressBinding> {
    public static final String ACTION_FINISH = "ac_finish";

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, ProgressLoadingDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered in initView and unregistered in onDestroy, so the two calls pair up. Any
        // broadcast matching ACTION_FINISH finishes the activity.
        registerReceiver(receiver, new IntentFilter(ACTION_FINISH));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The inner check makes the effective condition Android 6 and up; below that, the status
        // bar keeps its theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().setStatusBarColor(Color.parseColor("#08924E"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void addEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress;
    }
}
