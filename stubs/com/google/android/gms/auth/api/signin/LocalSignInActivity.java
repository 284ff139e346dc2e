// Stand-in for Google's sign-in screen (play-services-auth's SignInHubActivity): signs in a local account at once, with no Google Play services.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Signs in the account named by the {@code google.account} setting (system property; default
 * {@code user@localhost}), or the one being asked for more scopes, grants the scopes asked for, keeps
 * the account as the last signed-in one and returns RESULT_OK with it.
 */
public class LocalSignInActivity extends Activity {
    public static final String ACCOUNT_SETTING = "google.account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String email = request.getStringExtra(GoogleSignIn.EXTRA_EMAIL);
        if (email == null) email = System.getProperty(ACCOUNT_SETTING, "user@localhost");
        String scopes = request.getStringExtra(GoogleSignIn.EXTRA_SCOPES);
        if (scopes == null) scopes = "";
        GoogleSignIn.save(this, email, scopes);
        Intent result = new Intent();
        result.putExtra(GoogleSignIn.EXTRA_EMAIL, email);
        result.putExtra(GoogleSignIn.EXTRA_SCOPES, scopes);
        setResult(RESULT_OK, result);
        finish();
    }
}
