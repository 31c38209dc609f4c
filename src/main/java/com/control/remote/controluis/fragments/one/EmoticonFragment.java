/*
 * Shows emoticon categories as tabs over a ViewPager. initView creates the presenter and initData
 * asks it for the categories. The presenter answers through showEmoticonTypes, which builds one
 * EmoticonPageFragment per category and links the tab layout to the pager.
 */
package com.control.remote.controluis.fragments.one;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.control.remote.R;
import com.control.remote.base.ui.BaseFragment;
import com.control.remote.controladapters.one.EmoFragmentAdapter;
import com.control.remote.controlbeans.EmoticonType;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmoticonPresenter;
import unnamed.EmoticonView;

public class EmoticonFragment extends BaseFragment<EmoticonPresenter> implements EmoticonView {

    @BindView(R.id.tab_layout)
    public XTabLayout tabLayout;
    @BindView(R.id.vp_emoticon)
    public ViewPager vpEmoticon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoticon_one;
    }

    @Override
    public void initView() {
        // initData uses this presenter, so it relies on initView having run first.
        presenter = new EmoticonPresenter(getContext(), this);
    }

    @Override
    public void initData() {
        presenter.loadEmoticonTypes();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showEmoticonTypes(List<EmoticonType> emoticonTypes) {
        List<Fragment> list = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        for (int i = 0; i < emoticonTypes.size(); i++) {
            EmoticonType type = emoticonTypes.get(i);
            // Pages and titles are added at the same index, which keeps the label of tab i in step
            // with page i.
            list.add(EmoticonPageFragment.newInstance(type.getId()));
            listTitle.add(type.getName());
        }
        EmoFragmentAdapter adapter = new EmoFragmentAdapter(getChildFragmentManager());
        adapter.setFragments(list);
        adapter.setTitles(listTitle);
        // Keeps every page alive off screen: with 4 categories the limit is 3, so swiping never
        // destroys a page. With one category or none the value falls below 1, and ViewPager then
        // uses its default limit of 1.
        vpEmoticon.setOffscreenPageLimit(adapter.getCount() - 1);
        vpEmoticon.setAdapter(adapter);
        vpEmoticon.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
        });
        // Called after setAdapter so that the tabs are built from the adapter now in place.
        tabLayout.setupWithViewPager(vpEmoticon);
    }
}
