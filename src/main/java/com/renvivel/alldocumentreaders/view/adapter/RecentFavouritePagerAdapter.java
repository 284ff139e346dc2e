/*
 * Supplies ViewPager2 with a new fragment for each page; FragmentStateAdapter keeps the created
 * fragments and restores their state.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renvivel.alldocumentreaders.view.fragment.FavouriteFragment;
import com.renvivel.alldocumentreaders.view.fragment.RecentFragment;

/**
 * The home screen's two tabs: position 0 is Recent, position 1 is Favourite.
 */
public class RecentFavouritePagerAdapter extends FragmentStateAdapter {

    public RecentFavouritePagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives FavouriteFragment; ViewPager2 asks only for the two
        // positions that getItemCount allows.
        return position == 0 ? new RecentFragment() : new FavouriteFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
