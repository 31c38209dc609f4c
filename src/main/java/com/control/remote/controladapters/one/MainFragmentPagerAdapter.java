/*
 * Pager adapter that serves a list of fragments given at construction, one page per fragment, with
 * a null list giving no pages. FragmentPagerAdapter calls getItem only when the manager holds no
 * fragment for that position.
 */
package com.control.remote.controladapters.one;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public MainFragmentPagerAdapter(@NonNull FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
