/*
 * Runs a full-screen show of the presentation slides held in the shared list
 * DocReaderActivity.listSlide. A ViewPager shows the current slide, and a RecyclerView strip of
 * thumbnails lets the user jump to another one. gotoSlide and updateList keep the pager and the
 * strip in step by moving each slide's selected flag. Background threads render the thumbnails one
 * at a time with loadImage, using the shared Presentation. A static callback hears each page
 * change, and an ACTION_CLICK_SWIPE broadcast shows or hides the strip.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityPptslideshowBinding;
import com.renvivel.alldocumentreaders.model.MySlide;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.adapter.PPTSlideAdapter;
import com.renvivel.alldocumentreaders.view.adapter.SlidePagerAdapter;
import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.pg.control.Presentation;

public class PPTSlideShowActivity extends BaseActivity<ActivityPptslideshowBinding> {

    /**
     * Static so that start can pass the caller's callback to the new instance without an Intent. A
     * later start replaces it, and it receives the 0-based index of each selected page.
     */
    private static OnActionCallback callback;

    private boolean isClick = false;

    /**
     * pos is 1-based: initView subtracts one, so passing 3 opens the pager at index 2.
     */
    public static void start(Context context, int pos, OnActionCallback callBack) {
        callback = callBack;
        Intent intent = new Intent(context, PPTSlideShowActivity.class);
        intent.putExtra("data", pos);
        context.startActivity(intent);
    }

    private PPTSlideAdapter adapter;
    private static String LIST_SLIDE = "LIST_SLIDE";
    private MySlide slide;

    @Override
    protected void initView() {
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
        // This pager adapter only learns the slide count. The field adapter is the thumbnail
        // adapter, hence this.adapter below.
        SlidePagerAdapter adapter = new SlidePagerAdapter(getSupportFragmentManager());
        adapter.setSize(DocReaderActivity.listSlide.size());
        binding.viewPager.setAdapter(adapter);
        slideView = CommonUtils.getInstance().getSlideView();
        this.adapter = new PPTSlideAdapter(DocReaderActivity.listSlide, this);
        this.adapter.setViewSlide(slideView);
        // A missing extra gives 0, so pos - 1 is -1 and listSlide.get(-1) throws in the try below.
        // The activity then finishes.
        pos = getIntent().getIntExtra("data", 0);
        // The layout manager is not created here, so it must already come from the layout, or this
        // line throws NullPointerException.
        binding.rvSlide.getLayoutManager().scrollToPosition(pos - 1);
        binding.rvSlide.setAdapter(this.adapter);
        // The clicked MySlide is turned back into an index with indexOf. That gives the first
        // match, or -1 if the slide is not in the list. Only KEY_CLICK_ITEM does anything.
        this.adapter.setmCallback((tag, data) -> {
            slide = (MySlide) data;
            int pos = DocReaderActivity.listSlide.indexOf(slide);
            switch (tag) {
                case "KEY_CLICK_ITEM":
                    gotoSlide(pos);
                    updateList(pos);
                    // Renders the clicked slide off the main thread. Because loadImage is
                    // synchronized, this waits while another render is running, and it returns at
                    // once if the bitmap already matches the current dark mode.
                    new Thread(() -> {
                        try {
                            loadImage(pos);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                    break;
                default:
                    break;
            }
        });
        // An out-of-range start position makes get throw. The activity then finishes, though the
        // receiver below is still registered and is removed in onDestroy.
        try {
            gotoSlide(pos - 1);
            slide = DocReaderActivity.listSlide.get(pos - 1);
            binding.btClose.setOnClickListener(v -> onBackPressed());
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
        loadSlide();
        registerReceiver(receiver, new IntentFilter("ACTION_CLICK_SWIPE"));
    }

    /**
     * Each broadcast flips frSlide: VISIBLE becomes GONE, and anything else, including INVISIBLE,
     * becomes VISIBLE.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          if(binding.frSlide.getVisibility() == View.VISIBLE){
              binding.frSlide.setVisibility(View.GONE);
          } else binding.frSlide.setVisibility(View.VISIBLE);
        }
    };



    /**
     * Renders every slide in list order on one thread, taking each index from indexOf. An
     * interrupt ends the thread with a RuntimeException.
     */
    private void loadSlide() {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                for (MySlide mySlide : DocReaderActivity.listSlide) {
                    try {
                        loadImage(DocReaderActivity.listSlide.indexOf(mySlide));
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        th.start();
    }

    /**
     * Synchronized on the activity, so the loop thread and the click threads never render at the
     * same time. A cached bitmap is reused only while its dark flag equals PaintKit's current
     * mode, so switching mode forces a new render. slideToImage takes a 1-based number, so index 0
     * renders slide 1. A null result is retried once after 200 ms. If it is still null, null is
     * stored and the next call tries again.
     */
    private synchronized void loadImage(int pos) throws InterruptedException {
        if (DocReaderActivity.listSlide.get(pos).getBitmap() != null) {
            if (DocReaderActivity.listSlide.get(pos).isDarkMode() == PaintKit.isIsDarkMode()) {
                return;
            }
        }
        Bitmap bm = slideView.slideToImage(pos + 1);
        if (bm == null) {
            Thread.sleep(200);
            bm = slideView.slideToImage(pos + 1);
        }
        DocReaderActivity.listSlide.get(pos).setBitmap(bm);
        DocReaderActivity.listSlide.get(pos).setDarkMode(PaintKit.isIsDarkMode());
    }

    private void handleClickPage(MySlide data) {
        slide = data;
        int pos = DocReaderActivity.listSlide.indexOf(slide);
        gotoSlide(pos);
        updateList(pos);
    }

    private Presentation slideView;
    private int pos = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pptslideshow;
    }

    /**
     * Jumps without animation. When the index differs from the current page, the ViewPager also
     * fires onPageSelected, which repeats updateList and notifies the callback.
     */
    public void gotoSlide(int index) {
        binding.viewPager.setCurrentItem(index, false);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Moves the selected flag from the first selected slide (index 0 when none is selected) to
     * pos. It then redraws both rows and scrolls the strip. For example, with slide 2 selected and
     * pos 5, row 2 is cleared and row 5 is set. A bad pos such as -1 throws after the old flag is
     * already cleared; the exception is only printed.
     */
    private void updateList(int pos) {
        try {
            int oldPos = getCurrentSelected();
            DocReaderActivity.listSlide.get(oldPos).setSelected(false);
            DocReaderActivity.listSlide.get(pos).setSelected(true);
            adapter.notifyItemChanged(oldPos);
            adapter.notifyItemChanged(pos);
            binding.rvSlide.scrollToPosition(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the first selected slide, or 0 when no slide is selected.
     */
    private int getCurrentSelected() {
        for (MySlide mySlide : DocReaderActivity.listSlide) {
            if (mySlide.isSelected()) {
                return DocReaderActivity.listSlide.indexOf(mySlide);
            }
        }
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the bars again 1.2 s after the screen starts. onResume schedules the same, so a
        // normal launch hides them twice.
        Thread myThread = new Thread(() -> {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            runOnUiThread(this::hideNavigationBar);
        });
        myThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Thread myThread = new Thread(() -> {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            runOnUiThread(this::hideNavigationBar);
        });
        myThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback stops it from holding the caller after this screen is gone.
        // A screen recreated after a rotation keeps it.
        if (isFinishing()) {
            callback = null;
        }
        // Matches the registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    @Override
    protected void addEvent() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Swipes reach here as well as taps, so both keep the strip in step with the
                // pager. The caller gets a null tag and the 0-based index.
                gotoSlide(pos);
                updateList(pos);
                if (callback != null) {
                    callback.callback(null, pos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Replaces the listener that initView set, with the same behaviour.
        binding.btClose.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Touches the window, so the delayed threads call it through runOnUiThread.
     */
    private void hideNavigationBar() {
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

    }
}
