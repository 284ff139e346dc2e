// Stand-in for play-services-auth's GoogleSignInClient (replaces the AAR's class of the same name): starts the local sign-in screen, signs out and signs in again silently without Google Play services.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    /** The local sign-in screen, asked for the options' scopes; its result goes to getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        List<String> scopes = new ArrayList<>();
        for (Scope s : options.getScopeArray()) scopes.add(s.getScopeUri());
        Intent intent = new Intent(context, LocalSignInActivity.class);
        intent.putExtra(GoogleSignIn.EXTRA_SCOPES, String.join(" ", scopes));
        return intent;
    }

    /** Forgets the signed-in account; completes successfully. */
    public Task<Void> signOut() {
        GoogleSignIn.clear(context);
        return Tasks.forResult(null);
    }

    /** The kept account, or ApiException SIGN_IN_REQUIRED when signed out. */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        return account != null ? Tasks.forResult(account) : Tasks.forException(GoogleSignIn.signInRequired());
    }
}
