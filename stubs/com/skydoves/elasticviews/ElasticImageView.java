// Stand-in for com.skydoves.elasticviews.ElasticImageView (skydoves ElasticViews, not served): an ImageView that shrinks briefly and springs back when clicked.
package com.skydoves.elasticviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ElasticImageView extends AppCompatImageView {
    private static final float SCALE = 0.9f;
    private static final long DURATION_MS = 100;

    public ElasticImageView(Context context) {
        super(context);
    }

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The click is delivered at once; the elastic shrink-and-back plays alongside it. */
    @Override
    public boolean performClick() {
        animate().cancel();
        animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION_MS)
                .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start())
                .start();
        return super.performClick();
    }
}
