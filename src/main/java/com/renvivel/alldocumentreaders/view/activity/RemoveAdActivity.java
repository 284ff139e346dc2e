/*
 * Sells the com.alldoc.buyforever product. It registers itself as the PurchaseManager callback,
 * shows that product's price, and launches the purchase from the buy button. A successful purchase
 * shows a progress dialog and, two seconds later, clears the task and starts MainActivity afresh;
 * a failed one is only logged.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.common.control.base.manager.PurchaseManager;
import com.common.control.interfaces.PurchaseCallback;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityRemoveAd1Binding;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;

public class RemoveAdActivity extends BaseActivity<ActivityRemoveAd1Binding> implements PurchaseCallback {

    public static void start(Context context) {
        Intent starter = new Intent(context, RemoveAdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_ad_1;
    }

    @Override
    protected void initView() {
        // Registered before any purchase can be launched, so purchaseSuccess and purchaseFail are
        // delivered to this screen.
        PurchaseManager.getInstance().setCallback(RemoveAdActivity.this);
        binding.tvPrice.setText(PurchaseManager.getInstance().getPrice("com.alldoc.buyforever"));

        // The purchase background is shown only when the KEY_REMOTE_CHRISTMAS preference is true.
        if (!PreferencesHelper.getBoolean("KEY_REMOTE_CHRISTMAS")) {
            binding.ctContainer.setBackground(null);
        } else {
            binding.ctContainer.setBackground(getResources().getDrawable(R.drawable.bg_purchase));
        }

    }

    @Override
    protected void addEvent() {
        binding.btBuy.setOnClickListener(v -> {
            logEvent("removeadpage_click_buynow" ,"o6x1gs");
            PurchaseManager.getInstance().launchPurchase(RemoveAdActivity.this, "com.alldoc.buyforever");
        });

        binding.btClose.setOnClickListener(v -> {
            logEvent("removeadpage_click_close","czj3va");
            finish();
        });

        // Cancel finishes without logging, unlike close.
        binding.btCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void purchaseSuccess() {
        logEvent("removeadpage_buy_success","q3kzh2");
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.please_wait));
        progressDialog.setMessage(getString(R.string.processing_your_pack));
        progressDialog.show();
        new Handler().postDelayed(() -> {
            // finishAffinity closes this activity and those below it in the task, so MainActivity
            // starts without the old screens behind it.
            finishAffinity();
            startActivity(new Intent(RemoveAdActivity.this, MainActivity.class));
        }, 2000);
    }

    @Override
    public void purchaseFail() {
        logEvent("removeadpage_buy_failed","dmqayq");
    }
}
