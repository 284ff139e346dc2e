/*
 * Dialog that explains and requests storage access, reporting each step to a PermissionCallback.
 * If access is already held, initView reports granted and closes at once; otherwise it shows one
 * of two switch images, chosen by a preference. Below Android 11, the grant button requests the
 * runtime storage permissions, or opens app settings after an earlier denial when no rationale
 * would be shown. From Android 11 it opens the all-files access screen. Both result handlers then
 * re-check access and report granted or denied.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.common.control.interfaces.PermissionCallback;
import com.common.control.utils.PermissionUtils;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseDialog;
import com.renvivel.alldocumentreaders.databinding.ActivityPermissionStorageBinding;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.utils.SharePreferenceUtils;

public class PermissionStorageDialog extends BaseDialog<ActivityPermissionStorageBinding> {

    private PermissionCallback callback;
    /**
     * One request code shared by the permission request and both settings screens, so both result
     * handlers match on it.
     */
    private static final int RQC_REQUEST_PERMISSION = 1002;
    /**
     * Read only in initView, so setCancelOnClickOut must be called before the dialog is shown.
     * With the default false, back presses and outside touches do not dismiss it.
     */
    private boolean isCancelable = false;

    public static PermissionStorageDialog newInstance() {
        Bundle args = new Bundle();
        PermissionStorageDialog dialog = new PermissionStorageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void initView() {
        setCancelable(isCancelable);
        // The context is cast to Activity, so the dialog must be attached to an activity.
        if (PermissionUtils.isStoragePermissionGranted((Activity) getContext())) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            dismiss();
        } else {
            // Two alternate images for the same switch. Only one is visible, chosen by the
            // KEY_REMOTE_CHRISTMAS preference.
            if (!PreferencesHelper.getBoolean("KEY_REMOTE_CHRISTMAS")) {
                binding.ivSwitch.setVisibility(View.VISIBLE);
                binding.ivSwitchChristmas.setVisibility(View.INVISIBLE);
            } else {
                binding.ivSwitch.setVisibility(View.INVISIBLE);
                binding.ivSwitchChristmas.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setCancelOnClickOut(boolean value) {
        isCancelable = value;
    }

    @Override
    protected void addEvent() {
        binding.btDeny.setOnClickListener(view -> {
            if (callback != null) {
                callback.onPressDenied();
            }
            dismiss();
        });

        binding.btGrant.setOnClickListener(view -> {
            // With a callback, the dialog stays open so a result handler can close it once access
            // is known. Without one, it is dismissed before the request is made.
            if (callback != null) {
                callback.onPressGrant();
            } else {
                dismiss();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // onRequestPermissionsResult sets the deny flag after a refusal. When the system
                // also gives no rationale, a new request shows no prompt, so the app details
                // settings page is opened instead.
                if (SharePreferenceUtils.isPermissionDeny(getContext())) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                        return;
                    }
                }
                // Runtime requests exist only from Android 6; on older versions nothing is
                // requested here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(PermissionUtils.PERMISSIONS_STORAGE, RQC_REQUEST_PERMISSION);
                }
            } else {
                try {
                    // Opens the all-files access page for this package first. If starting it
                    // throws, the general list of apps with that access is opened instead, under
                    // the same request code.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format("package:%s", getContext().getPackageName())));
                    startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, RQC_REQUEST_PERMISSION);
                }
            }
        });
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no callback there is no one to tell, so the dialog just closes.
        if (callback == null) {
            dismiss();
            return;
        }
        if (requestCode == RQC_REQUEST_PERMISSION) {
            // Access is re-checked rather than read from resultCode, because the user changes it
            // on the settings screen.
            if (PermissionUtils.isStoragePermissionGranted((Activity) getContext())) {
                callback.onPermissionGranted();
                dismiss();
            } else {
                // On denial the dialog stays open so the user can press grant again.
                callback.onPermissionDenied();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (callback == null) {
            dismiss();
            return;
        }
        if (requestCode == RQC_REQUEST_PERMISSION) {
            if (PermissionUtils.isStoragePermissionGranted(getActivity())) {
                callback.onPermissionGranted();
                dismiss();
            } else {
                callback.onPermissionDenied();
                // Remembered so the next grant press, below Android 11, can send the user to
                // settings instead of asking again.
                SharePreferenceUtils.setDenyPermission(getContext(), true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission_storage;
    }
}
