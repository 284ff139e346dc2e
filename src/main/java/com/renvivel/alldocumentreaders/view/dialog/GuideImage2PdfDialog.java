/*
 * Intro dialog for the image-to-PDF feature. Its try-now button opens the photo picker, shows a
 * cached interstitial ad, closes the dialog and logs the click. The close icon only dismisses it.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import androidx.annotation.NonNull;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseDialog;
import com.renvivel.alldocumentreaders.databinding.DialogIntroImage2pdfBinding;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.view.activity.PickPhotoActivity;

public class GuideImage2PdfDialog extends BaseDialog<DialogIntroImage2pdfBinding> {

    public static GuideImage2PdfDialog newInstance() {
        return new GuideImage2PdfDialog();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addEvent() {
        binding.btTryNow.setOnClickListener(view -> {
            PickPhotoActivity.start(getContext());
            // Sets the shared KEY_START flag to false once the user starts the feature from here.
            PreferencesHelper.putBoolean("KEY_START", false);
            // Both ad callbacks only pass to the superclass, so nothing here waits on the ad
            // before the dialog dismisses.
            AdmobManager.getInstance().showInterstitial(getActivity(),
                    StorageCommon.getInstance().getInterTryImage2pdf(),
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
            dismiss();
            // Logged after dismiss through BaseDialog's logEvent, under the name "click_try_now".
            logEvent("click_try_now");
        });
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_intro_image2pdf;
    }
}
