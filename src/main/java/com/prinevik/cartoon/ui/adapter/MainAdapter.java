/*
 * Feeds a ViewPager2 from a list of fragments: position n returns the nth list item and the page
 * count is the list size. The list is held by reference, not copied, so changes to it show
 * through.
 */
package com.prinevik.cartoon.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages the main tabs' fragments, one page each.
 */
public class MainAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public MainAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
