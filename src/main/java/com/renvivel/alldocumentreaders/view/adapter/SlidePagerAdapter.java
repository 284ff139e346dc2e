/*
 * Supplies pager pages, building one SlidePageFragment per position from the page index alone. The
 * page count is whatever setSize last stored, and it is zero before setSize is first called.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvivel.alldocumentreaders.view.fragment.SlidePageFragment;

public class SlidePagerAdapter extends FragmentPagerAdapter {

    private int size;

    public SlidePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setSize(int size) {
        this.size = size;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page fragment receives only its zero-based index.
        return SlidePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
