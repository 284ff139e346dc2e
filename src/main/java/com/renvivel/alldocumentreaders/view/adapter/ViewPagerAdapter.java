/*
 * Supplies the intro pager with one IntroFragment per asset image path, building each page from
 * paths by its position. getCount follows the paths array, and getPageTitle reads titles at the
 * same index. Both arrays hold three entries, so every page index has a title.
 */
package com.renvivel.alldocumentreaders.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvivel.alldocumentreaders.view.fragment.IntroFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    private final String[] paths = new String[]{
            "android_asset///intro1.png",
            "android_asset///intro2.png",
            "android_asset///intro3.png"
    };
    private final String[] titles = new String[]{
            "Make sure your phone and TV (or wireless adapter) are connected to the same WIFI and turn off the VPN.",
            "Enable the “Show Miracast” function on your TV. (You need to enable it manually on some devices, go to system settings to check).",
            "Click the “Connect” button, enable wireless visibility on your phone and wait to search for devices."
    };

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call; FragmentStatePagerAdapter saves and restores
        // page state itself.
        return IntroFragment.newInstance(paths[position]);
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
