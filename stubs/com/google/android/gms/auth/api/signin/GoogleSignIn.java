// Stand-in for play-services-auth's GoogleSignIn (replaces the AAR's class of the same name): a local sign-in, with no Google Play services, that keeps the signed-in account on the device.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The sign-in screen is {@link LocalSignInActivity}: it signs in the local account and grants every
 * scope it is asked for. The account (email and scopes) is kept in the app's preferences, so it is the
 * last signed-in account until {@link GoogleSignInClient#signOut()}. Accounts are the real
 * GoogleSignInAccount (from {@code fromAccount}); the granted scopes are carried as its requested
 * scopes, which is what {@link #hasPermissions} reads.
 */
public final class GoogleSignIn {
    static final String PREFS = "local_google_sign_in";
    static final String KEY_EMAIL = "email";
    static final String KEY_SCOPES = "scopes";
    static final String EXTRA_EMAIL = "local_sign_in.email";
    static final String EXTRA_SCOPES = "local_sign_in.scopes";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account kept by the last sign-in, or null when signed out. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString(KEY_EMAIL, null);
        if (email == null) return null;
        return account(email, prefs.getString(KEY_SCOPES, ""));
    }

    /** Reads the sign-in screen's result: the account, or ApiException SIGN_IN_CANCELLED when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        String scopes = data.getStringExtra(EXTRA_SCOPES);
        return Tasks.forResult(account(email, scopes == null ? "" : scopes));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        if (account == null) return false;
        Set<Scope> wanted = new HashSet<>(Arrays.asList(scopes));
        return account.getRequestedScopes().containsAll(wanted);
    }

    /** Opens the sign-in screen again for the extra scopes; its result comes back with requestCode. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        List<String> all = new ArrayList<>();
        for (Scope s : account.getRequestedScopes()) all.add(s.getScopeUri());
        for (Scope s : scopes) if (!all.contains(s.getScopeUri())) all.add(s.getScopeUri());
        Intent intent = new Intent(activity, LocalSignInActivity.class);
        intent.putExtra(EXTRA_EMAIL, account.getEmail());
        intent.putExtra(EXTRA_SCOPES, String.join(" ", all));
        activity.startActivityForResult(intent, requestCode);
    }

    static GoogleSignInAccount account(String email, String scopes) {
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
        List<Scope> list = new ArrayList<>();
        for (String s : scopes.trim().split("\\s+")) if (!s.isEmpty()) list.add(new Scope(s));
        return account.requestExtraScopes(list.toArray(new Scope[0]));
    }

    static void save(Context context, String email, String scopes) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_EMAIL, email).putString(KEY_SCOPES, scopes).apply();
    }

    static void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    static ApiException signInRequired() {
        return new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED));
    }
}
