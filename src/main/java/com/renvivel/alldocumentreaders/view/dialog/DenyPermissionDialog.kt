/*
 * An activity shown as a dialog after a permission was denied, sending the user to system
 * settings. The "type" extra set by start picks the text: "file" shows the storage message, and
 * any other value is treated as camera. When the user comes back with REQUEST_CAMERA_PMS_CODE, it
 * checks the camera permission, broadcasts "CAMERA_PMS_SUCCESS" if granted, and closes. Back is
 * ignored, so the user must tap a button.
 */
package com.renvivel.alldocumentreaders.view.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.common.control.utils.PermissionUtils
import com.common.control.utils.Utils
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseActivity
import com.renvivel.alldocumentreaders.databinding.ActivityPermissionWhenDenyBinding

class DenyPermissionDialog : BaseActivity<ActivityPermissionWhenDenyBinding>() {

    var isCamera = false

    override fun initView() {
        if (intent.getStringExtra("type") == "file") {
            binding.icon.setImageResource(R.drawable.ic_file_per)
            binding.content.text = getString(R.string.waring_message)

        } else {
            isCamera = true
            binding.icon.setImageResource(R.drawable.ic_camera)
            binding.content.text = getString(R.string.require_grant_mes)

        }
    }

    override fun addEvent() {
        binding.btSetting.setOnClickListener {
            // SDK_INT > Q means API 30 or higher, where all-files access has its own settings
            // screen. Camera requests and older versions go to the app details page instead.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.Q && !isCamera){
                try {
                    // The package data aims at this app's own entry. If no activity resolves the
                    // intent, startActivityForResult throws, and the catch opens the general
                    // all-files-access list instead.
                    val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:%s".format(packageName))
                    // onActivityResult does not handle code 51233, so this activity stays open
                    // after the user returns from this screen.
                    startActivityForResult(intent, 51233)

                } catch (ex: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    startActivityForResult(intent, 51233)

                }

            }else{
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                i.data = uri
                // On API 29 or lower the file type also uses this code, so on return the camera
                // permission is checked and the activity finishes.
                startActivityForResult(i, REQUEST_CAMERA_PMS_CODE)
            }
        }
        binding.btCancel.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CAMERA_PMS_CODE){
            if (PermissionUtils.permissionGranted(this, Manifest.permission.CAMERA)) {
                Utils.logEvent(this,"accept_camera_permission")
                sendBroadcast(Intent("CAMERA_PMS_SUCCESS"))
            }
            // Finishes whether or not the permission was granted; only the broadcast depends on
            // the grant.
            finish()

        }


    }
    override fun getLayoutId(): Int {
        return R.layout.activity_permission_when_deny
    }


    /**
     * Not calling super means the back key does nothing.
     */
    override fun onBackPressed() {
        //disable
    }


    companion object {
        @JvmStatic
        fun start(context: Context, type: String) {
            val mIntent = Intent(context, DenyPermissionDialog::class.java)
            mIntent.putExtra("type", type)
            context.startActivity(mIntent)
        }
        const val REQUEST_CAMERA_PMS_CODE = 11

    }
}
