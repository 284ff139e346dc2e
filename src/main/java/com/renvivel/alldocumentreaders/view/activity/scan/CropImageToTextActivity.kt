/*
 * Loads the image file named by the "path" extra into a CropImageView and lets the user adjust the
 * crop. On Done it crops asynchronously and shows an error toast when the result has no bitmap.
 * Back logs an event and closes the screen. The banner is loaded after the image and buttons are
 * set up.
 */
package com.renvivel.alldocumentreaders.view.activity.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.common.control.base.manager.AdmobManager
import com.common.control.utils.Utils
import com.theartofdev.edmodo.cropper.CropImageView
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseActivity
import com.renvivel.alldocumentreaders.databinding.ActivityCropImageToTextBinding

class CropImageToTextActivity : BaseActivity<ActivityCropImageToTextBinding>() {
    companion object{
        /**
         * The path goes into the "path" extra, which initData reads.
         */
        fun start(context: Context,path: String){
            val intent = Intent(context, CropImageToTextActivity::class.java)
            intent.putExtra("path",path)
            context.startActivity(intent)
        }

        /**
         * Without the extra, initData loads no image and only sets up the buttons.
         */
        fun start(context: Context){
            val intent = Intent(context, CropImageToTextActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        binding = ActivityCropImageToTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()

        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/2222222222", binding.frAd)
    }

    private fun initData() {
            if (intent!==null){
                val path = intent.getStringExtra("path")
                if (path != null) {
                    Log.e("CropImage",path)
                    val uri = Uri.parse("file://$path")
                    if (uri!==null){
                        binding.cropImageView.setImageUriAsync(uri)
                    }
                }
            }

        binding.ivBack.setOnClickListener {
            Utils.logEvent(this, "click_back_from_recognize")
            finish()
        }

        binding.ivDone.setOnClickListener {
            Utils.logEvent(this, "click_done_recognize")
            // The listener is set on each Done tap before the async crop starts, so that crop's
            // result reaches getText. result!! assumes the library never passes null.
            binding.cropImageView.setOnCropImageCompleteListener { _, result ->
                getText(result!!)
            }
            binding.cropImageView.getCroppedImageAsync()
        }
    }

    /**
     * Acts only when cropping produced no bitmap, in which case it shows the OCR error toast.
     */
    private fun getText(result: CropImageView.CropResult) {
        if (result.bitmap == null){
            Toast.makeText(this, getString(R.string.text_error_ocr), Toast.LENGTH_LONG).show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_image_to_text
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun addEvent() {

    }


}
