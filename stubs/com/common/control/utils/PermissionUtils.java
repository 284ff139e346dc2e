// Stand-in for com.common.control.utils.PermissionUtils (the app maker's base library, not served): checks and requests runtime permissions through AndroidX.
package com.common.control.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /** The request code of requestPermission; activities match it in onRequestPermissionsResult. */
    private static final int REQUEST_CODE_PERMISSION = 100225;

    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** From Android 11 on, all-files access; before, the runtime storage permissions (granted at install below M). */
    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        for (String permission : PERMISSIONS_STORAGE) {
            if (!permissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean permissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_PERMISSION);
    }
}
