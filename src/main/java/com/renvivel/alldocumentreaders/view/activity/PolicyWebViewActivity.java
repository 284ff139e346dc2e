/*
 * Shows the policy page from CommonUtils in a WebView. Any link whose URL contains play.google.com
 * opens the consent dialog instead of navigating.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.consent_dialog.ConsentDialogManager;
import com.renvivel.alldocumentreaders.databinding.ActivityPolicyWebviewBinding;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.utils.CommonUtils;

public class PolicyWebViewActivity extends BaseActivity<ActivityPolicyWebviewBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, PolicyWebViewActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_webview;
    }

    @Override
    protected void initView() {
        WebView mWebView = findViewById(R.id.webView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels that navigation after logging gdpr_policy and opening the
                // consent dialog. Returning false lets every other URL load inside the WebView
                // itself.
                if (url.contains("play.google.com")) {
                    EventLogger.firebaseLog(PolicyWebViewActivity.this, "gdpr_policy");
                    ConsentDialogManager.getInstance().showConsentDialogWebView(PolicyWebViewActivity.this);
                    return true;
                }
                return false;
            }
        });

        // The client is set before the load, so links on the first page are already intercepted.
        mWebView.loadUrl(CommonUtils.getInstance().getPolicyURL());
    }

    @Override
    protected void addEvent() {

    }
}
