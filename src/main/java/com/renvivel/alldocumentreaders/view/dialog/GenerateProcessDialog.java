/*
 * Runs a five-second countdown screen, then shows a rewarded interstitial ad and tells the caller
 * whether the reward was earned. start stores the caller's OnActionCallback in a static field and
 * launches the activity. onResume loads an ad into StorageCommon when none is cached, and onFinish
 * passes that cached ad to AdmobManager. The EARNED_REWARD preference links the two ad callbacks:
 * the reward handler sets it, and the close handler reads it to send KEY_SUCCESS or KEY_CANCEL.
 * Closing or pressing back before the countdown ends sends KEY_CANCEL instead.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.DialogProcessPdfBinding;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;

public class GenerateProcessDialog extends BaseActivity<DialogProcessPdfBinding> {
    /**
     * Created in initView. The close handler and onDestroy both cancel it, so both rely on
     * initView having run first.
     */
    private CountDownTimer countDowntTimer;
    private static OnActionCallback callback;

    public static void start(Context context, OnActionCallback mCallback) {
        // The callback is static so the launched activity can reach it. Only start sets it, so it
        // is null after the process is recreated and the handlers check it.
        callback = mCallback;
        Intent intent = new Intent(context, GenerateProcessDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Reset on every launch so a reward earned on an earlier visit is not read by onAdClosed
        // as earned now.
        PreferencesHelper.putBoolean("EARNED_REWARD", false);
        // Five seconds in total, with a tick each second.
        countDowntTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 4300 ms left shows as "4s".
                binding.tvCount.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Shows whatever ad StorageCommon holds at this moment, which onResume may have
                // filled. finish() runs right after the show call, so the result reaches the
                // caller only through the static callback.
                AdmobManager.getInstance().showRewardAdInterstitial(GenerateProcessDialog.this,
                        StorageCommon.getInstance().getRewardedInterstitialAd(),
                        new AdCallback() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                if (callback != null) {
                                    // Set to true by onUserEarnedReward when the ad grants its
                                    // reward. Otherwise it is still false from initView, and the
                                    // caller gets KEY_CANCEL.
                                    if (PreferencesHelper.getBoolean("EARNED_REWARD")) {
                                        callback.callback("KEY_SUCCESS", null);
                                    } else {
                                        callback.callback("KEY_CANCEL", null);
                                    }
                                }
                                // Dropping the shown ad from the cache makes the next onResume of
                                // this screen load a new one.
                                StorageCommon.getInstance().setRewardedInterstitialAd(null);
                            }

                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                super.onUserEarnedReward(rewardItem);
                                // Cleared as soon as the reward is granted, before the ad closes,
                                // so the same ad object is not handed out again.
                                StorageCommon.getInstance().setRewardedInterstitialAd(null);
                                PreferencesHelper.putBoolean("EARNED_REWARD", true);
                            }
                        });
                finish();
            }
        }.start();
    }

    @Override
    protected void addEvent() {
        binding.ivClose.setOnClickListener(view -> {
            // Cancelling the timer keeps onFinish from running after the user has left, which
            // would show the ad and send a second callback.
            if (callback != null) callback.callback("KEY_CANCEL", null);
            countDowntTimer.cancel();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back leaves as the close button does.
        binding.ivClose.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown left running would show the ad and call back after the screen is gone.
        countDowntTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when nothing is cached, so an ad loaded earlier is reused rather than
        // replaced.
        if (StorageCommon.getInstance().getRewardedInterstitialAd() == null) {
            AdmobManager.getInstance().loadRewardAdInterstitial(this,
                    "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load leaves the cache empty, so onFinish has no ad to pass,
                            // and the next onResume tries again.
                            StorageCommon.getInstance().setRewardedInterstitialAd(null);
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                            super.onAdLoaded(rewardedInterstitialAd);
                            StorageCommon.getInstance().setRewardedInterstitialAd(rewardedInterstitialAd);
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_process_pdf;
    }
}
