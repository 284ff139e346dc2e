/*
 * Shows a non-cancelable star rating dialog and reports the result through a RateCallback. A
 * rating whose whole part is 4 or more goes straight to onRate and closes the dialog. Lower
 * ratings reveal a feedback box, and the rate button then sends its text through onSubmit. Views
 * are looked up and listeners attached in initView, which show runs once the window exists. Every
 * button and rating handler uses the callback from setCallback, so it has to be set before the
 * dialog is shown.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.common.control.interfaces.RateCallback;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.model.Emoji;
import com.ymb.ratingbar_lib.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class RateInAppDialog extends Dialog {
    /**
     * Feedback entries indexed by the truncated rating value; the rating handler reads entries 0
     * to 3, and only for their subtitle.
     */
    private final List<Emoji> list = new ArrayList<>();
    private RatingBar rating;
    private EditText edtContent;
    private TextView btRate;
    private TextView btLater;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private AppCompatImageView icon;
    private RateCallback callback;
    private Context context;
    public RateInAppDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setCallback(RateCallback callback) {
        this.callback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window feature requests once content has been added; the transparent background lets the
        // layout's own shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rate_inapp);
    }

    @Override
    public void show() {
        // super.show() creates the dialog on its first show, which runs onCreate and sets the
        // layout, so findViewById in initView finds the views only after this call.
        super.show();
        initView();
    }

    private void initView() {
        setCancelable(false);
        initListEmoji();

        rating =  findViewById(R.id.rating);
        edtContent = findViewById(R.id.edt_content);
        btRate = findViewById(R.id.bt_rate);
        btLater = findViewById(R.id.bt_later);
        tvTitle = findViewById(R.id.title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        icon = findViewById(R.id.icon);

        btRate.setOnClickListener(view -> {
            // The feedback box is visible only after a rating from 1 to 3, so its visibility
            // decides between sending the typed feedback and plain rating.
            if(edtContent.getVisibility() == View.VISIBLE){
                callback.onSubmit(edtContent.getText().toString());
                dismiss();
            }else{
                callback.onRate();
                dismiss();
            }
        });

        btLater.setOnClickListener(view -> {
            dismiss();
            callback.onMaybeLater();
        });




        // Rate stays disabled until the first rating change enables it.
        btRate.setEnabled(false);
        rating.setOnRatingChangedListener((ratingBar, v) -> {
            btRate.setVisibility(View.VISIBLE);
            btRate.setEnabled(true);
            btLater.setVisibility(View.GONE);
            btRate.setSelected(true);
            tvTitle.setVisibility(View.VISIBLE);

            // The cast truncates, so a rating of 3.5 counts as 3 and stays on the feedback path,
            // while 4.0 and up calls onRate and closes the dialog.
            int pos = (int) v;
            Log.d("android_log", "initView: "+pos);
            if(pos < 4){
                edtContent.setVisibility(View.VISIBLE);
                btRate.setText(context.getString(R.string.submit));
                if(pos == 0){
                    btRate.setVisibility(View.GONE);
                }
                Emoji em = list.get(pos);
                tvSubTitle.setText(em.getSubTitle());
                // A zero rating undoes the feedback setup above: Rate is disabled and unselected,
                // only Later is shown, and tvSubTitle keeps entry 0's subtitle.
                if(pos == 0){
                    btRate.setEnabled(false);
                    btRate.setSelected(false);
                    btLater.setVisibility(View.VISIBLE);
                    edtContent.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }

            }else{
                callback.onRate();
                dismiss();
            }
        });
    }

    /**
     * Adds six entries for indexes 0 to 5; index 0 has an empty middle string.
     */
    private void initListEmoji(){
        list.add(new Emoji(R.drawable.ic_0, "", context.getString(R.string.we_are_working_hard_for)));
        list.add(new Emoji(R.drawable.ic_1, context.getString(R.string.txt_very_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_2, context.getString(R.string.txt_bad), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_3, context.getString(R.string.txt_nothing_special), context.getString(R.string.txt_give_us_feedback)));
        list.add(new Emoji(R.drawable.ic_4, context.getString(R.string.txt_good), context.getString(R.string.txt_tks_feedback)));
        list.add(new Emoji(R.drawable.ic_5, context.getString(R.string.txt_excellent), context.getString(R.string.txt_tks_feedback)));

    }
}
