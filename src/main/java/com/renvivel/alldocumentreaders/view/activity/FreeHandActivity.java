/*
 * Lets the user draw a signature by hand, pick a stroke colour and width, then crop the drawing
 * and save it. Pressing save crops the drawn bitmap horizontally to the signature's bounding box
 * and starts two background tasks, one with the full image and one with the bounding box. Both
 * tasks share the two success flags, and whichever finishes second sends a package-local broadcast
 * carrying the cropped PNG, then closes the screen. Cancel closes the screen without sending
 * anything.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityFreeHandBinding;
import com.renvivel.alldocumentreaders.model.SignatureBitmapData;
import com.renvivel.alldocumentreaders.task.SaveBitmapJsonTask;
import com.renvivel.alldocumentreaders.task.SaveBitmapTask;

import java.io.ByteArrayOutputStream;

public class FreeHandActivity extends BaseActivity<ActivityFreeHandBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, FreeHandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.parseColor("#E53136"));
        }
        // Width 5 matches the seek bar's progress of 50, because the listener maps progress to
        // width as progress / 10.
        binding.signatureView.setStrokeWidth(5);
        binding.skbChangeStrokeWidth.setProgress(50);
    }

    @Override
    protected void addEvent() {
        binding.ivColorBlack.setOnClickListener(view -> changeColor(0));
        binding.ivColorBlue.setOnClickListener(view -> changeColor(1));
        binding.ivColorRed.setOnClickListener(view -> changeColor(2));

        binding.tvClear.setOnClickListener(view -> {
            binding.signatureView.clear();
        });

        binding.tvUndo.setOnClickListener(view -> {
            binding.signatureView.undo();
        });

        // Only the horizontal extent is cropped; the full bitmap height is kept. For example, a
        // box with left -10 and width 200 is clamped to startX 0 and width 190, and the width is
        // then trimmed again if it runs past the bitmap's right edge.
        binding.btnSave.setOnClickListener(view -> {
            Bitmap signature = binding.signatureView.getImage();
            RectF boundingBox = binding.signatureView.getBoundingBox();
            int startX = (int) boundingBox.left;
            int width = (int) boundingBox.width();
            int height = signature.getHeight();
            if (startX < 0) {
                width += startX;
                startX = 0;
            }
            if (startX + width > signature.getWidth()) {
                width = signature.getWidth() - startX;
            }
            // An empty drawing gives a width of zero or less, so the user gets a toast instead of
            // a crop.
            if (width > 0 && height > 0) {
                Bitmap image = Bitmap.createBitmap(signature, startX, 0, width, height);

                Intent intentPassFreeHand = new Intent("ACTION_PASS_FREEHAND");
                // Setting the package limits delivery of the broadcast to receivers inside this
                // app.
                intentPassFreeHand.setPackage(getPackageName());
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.PNG, 100, bs);
                intentPassFreeHand.putExtra("image", bs.toByteArray());

                // The result is broadcast only once both save tasks have finished
                SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this) {
                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        if (isSaveBitmapJsonSuccess) {
                            sendBroadcast(intentPassFreeHand);
                            finish();
                        }
                        isSaveBitmapSuccess = true;
                    }
                };
                new SaveBitmapJsonTask(this) {
                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        if (isSaveBitmapSuccess) {
                            sendBroadcast(intentPassFreeHand);
                            finish();
                        }
                        isSaveBitmapJsonSuccess = true;
                    }
                }.execute(new SignatureBitmapData(boundingBox));
                // This task gets the full drawn image from the view, not the cropped one that goes
                // into the broadcast.
                saveBitmapTask.execute(binding.signatureView.getImage());
            } else {
                Toast.makeText(this, getText(R.string.nothing_to_save), Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnCancel.setOnClickListener(view -> {
            finish();
        });

        binding.skbChangeStrokeWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The stroke width is the progress divided by ten as a float, so a progress of 50
                // gives 5.0 and 7 gives 0.7.
                binding.signatureView.setStrokeWidth(i * 1f / 10f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Type 0 selects black, 1 selects gntRed2 and 2 selects gntRed. The chosen swatch has its tint
     * cleared while the other two are tinted with their own colours. All of this runs only on API
     * 23 and above, so on older versions neither the swatches nor the stroke colour change.
     */
    private void changeColor(int type) {
        switch (type) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivStrokeBlack.setBackgroundTintList(null);
                    binding.ivStrokeBlue.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.gntRed2)));
                    binding.ivStrokeRed.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.gntRed)));
                    binding.signatureView.setStrokeColor(ContextCompat.getColor(FreeHandActivity.this, R.color.black));
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivStrokeBlack.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.black)));
                    binding.ivStrokeBlue.setBackgroundTintList(null);
                    binding.ivStrokeRed.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.gntRed)));
                    binding.signatureView.setStrokeColor(ContextCompat.getColor(FreeHandActivity.this, R.color.gntRed2));
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.ivStrokeBlack.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.black)));
                    binding.ivStrokeBlue.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.gntRed2)));
                    binding.ivStrokeRed.setBackgroundTintList(null);
                    binding.signatureView.setStrokeColor(ContextCompat.getColor(FreeHandActivity.this, R.color.gntRed));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set by the two save tasks when they finish, and read by each task to tell whether the other
     * one has already finished.
     */
    private boolean isSaveBitmapSuccess = false;
    private boolean isSaveBitmapJsonSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_hand;
    }
}
