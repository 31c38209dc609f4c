/*
 * Info tab that lists info items from the presenter in a vertical list. initView asks
 * InfoPresenter to load the items; when they arrive in onSuccess, the list gets a
 * LinearLayoutManager and a new InfoListAdapter over the received items.
 */
package com.control.remote.controluis.fragments.one;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.remote.R;
import com.control.remote.base.ui.BaseFragment;
import com.control.remote.controladapters.one.InfoListAdapter;
import com.control.remote.controlbeans.InfoBean;

import java.util.List;

import unnamed.InfoPresenter;
import unnamed.InfoView;

/**
 * 资讯
 */

public class InfoFragment extends BaseFragment<InfoPresenter> implements InfoView
{


    @BindView(R.id.rv_list_info)
    RecyclerView rvListInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    @Override
    public void onSuccess(List<InfoBean> infoBeanList) {
        // Layout manager and adapter are set here rather than in initView, so the list stays empty
        // until data arrives, and each later result swaps in a fresh adapter.
        rvListInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        InfoListAdapter adapter=new InfoListAdapter(getActivity(),infoBeanList);
        rvListInfo.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initPresenter() {
        presenter=new InfoPresenter(getContext(),this);
    }

    @Override
    public void initView() {
        // Relies on initPresenter having created the presenter before initView; if it is null,
        // nothing is loaded.
        if (presenter != null) {
           presenter.loadInfoList();
        }
    }

}
