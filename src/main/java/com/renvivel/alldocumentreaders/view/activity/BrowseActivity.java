/*
 * Puts a BrowseFileFragment into fr_content and sends the back key to it first, so back walks up
 * the folder breadcrumb before the activity closes.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityBrowseBinding;
import com.renvivel.alldocumentreaders.view.fragment.BrowseFileFragment;

/**
 * "On this device": hosts the folder-and-document browser. Back goes up one folder, and leaves the
 * screen from the storage root.
 */
public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> {
    private BrowseFileFragment fragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, BrowseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initView() {
        fragment = new BrowseFileFragment();
        // commitNow attaches the fragment right away, so it is in place before any back press
        // reaches onBackPressed.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, fragment).commitNow();
    }

    @Override
    protected void addEvent() {
    }

    @Override
    public void onBackPressed() {
        // onBackPress returns true when it moved up a folder; the activity finishes only when it
        // returns false at the root or no fragment exists.
        if (fragment == null || !fragment.onBackPress()) {
            super.onBackPressed();
        }
    }
}
