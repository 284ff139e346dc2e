/*
 * Non-cancelable dialog that shows a native ad and fills a progress bar in timed steps, then opens
 * GenerateProcessDialog and closes itself. The progress runs on a Handler that reposts one
 * Runnable until the bar is full. The outcome of GenerateProcessDialog is passed on as KEY_CANCEL
 * or KEY_SUCCESS, so setCallback must be called before the bar fills.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.common.control.base.manager.AdmobManager;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;

public class CreatePdfDialog extends Dialog {
    private FrameLayout frAd;
    private boolean isChangeName;
    private ProgressBar progressBar;
    /**
     * Bound to the looper of the thread that builds the dialog, so the progress steps run on that
     * thread.
     */
    private Handler handler = new Handler();
    private int progressValue = 0;
    private int totalTimeInSeconds = 5;
    private int updateInterval = 1000; // Cập nhật mỗi giây
    private OnActionCallback callback;

    public CreatePdfDialog(Context mContext) {
        super(mContext);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_create_pdf);
        setCancelable(false);
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frAd = findViewById(R.id.fr_ad);
        // The ad is loaded into fr_ad with the custom_native_process layout while the bar fills.
        AdmobManager.getInstance().loadNative(getContext(), "ca-app-pub-0000000000000000/0000000000", frAd, R.layout.custom_native_process);
        handleProcessBar();
    }

    private void handleProcessBar() {
        progressBar = findViewById(R.id.pb_loading);

        int totalUpdates = (totalTimeInSeconds * 1000) / updateInterval;
        startProgressUpdate(totalUpdates);
    }

    private void startProgressUpdate(int totalUpdates) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick adds 20 and is clamped to the bar's maximum; with a maximum of 100 the
                // ticks give 20, 40, 60, 80 and 100, about five seconds at one tick per second.
                progressValue += 20;

                if (progressValue > progressBar.getMax()) {
                    progressValue = progressBar.getMax();
                }
                progressBar.setProgress(progressValue);

                if (progressValue < progressBar.getMax() && progressValue != 100) {
                    handler.postDelayed(this, updateInterval);
                } else {
                    GenerateProcessDialog.start(getContext(), (key, data) -> {
                        // A null key forwards nothing; any key other than KEY_CANCEL counts as
                        // success.
                        if (key != null) {
                            if (key.equals("KEY_CANCEL")) {
                                callback.callback("KEY_CANCEL", null);
                            } else {
                                callback.callback("KEY_SUCCESS", null);
                            }
                        }
                    });
                    handler.removeCallbacks(this);
                    dismiss();
                }
            }
        }, updateInterval);
    }
}
