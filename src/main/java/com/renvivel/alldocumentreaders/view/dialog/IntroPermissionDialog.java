/*
 * Activity shown as an intro to storage access. It plays a bundled video on a loop, and its grant
 * button only finishes it; no permission is requested here.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.DialogIntroPerBinding;

public class IntroPermissionDialog extends BaseActivity<DialogIntroPerBinding> {

    public static void start(Context context) {

        Intent intent = new Intent(context, IntroPermissionDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
       // An android.resource URI that points at the raw video inside this app's package, which the
       // lottie view opens as a video path.
       String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.video_loading02;
       binding.lottie.setVideoPath(videoPath);
       binding.lottie.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
           @Override
           public void onPrepared(MediaPlayer mediaPlayer) {
               // Looping is turned on once the player is prepared, so the video restarts each time
               // it ends while the screen stays open.
               mediaPlayer.setLooping(true);
           }
       });
       binding.lottie.start();
    }

    @Override
    protected void addEvent() {
        binding.btGrant.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_intro_per;
    }

}
