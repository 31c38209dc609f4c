/*
 * Fragment pager adapter whose list of fragments can be swapped at run time. setFragments removes
 * the previous fragments from the FragmentManager before storing the new list. getItemPosition
 * returns POSITION_NONE, so on notifyDataSetChanged the pager drops every page and asks getItem
 * again.
 */
package com.control.remote.controladapters.one;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class EmoFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentManager fragmentManager;

    public EmoFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void setFragments(List<Fragment> fragments) {
        if (this.fragments != null) {
            // Old fragments are removed because FragmentPagerAdapter reuses a fragment already in
            // the manager under the same tag instead of calling getItem.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Applies the removal at once, before notifyDataSetChanged makes the pager add the new
            // fragments.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be absent or fewer than the fragments; missing ones fall back to the
        // superclass, which returns null.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
