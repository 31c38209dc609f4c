/*
 * Shows one category of emoticons in a three-column grid, with pull-to-refresh, paged loading and
 * a detail screen on tap. Loading is lazy: tryLoadData fetches only when the page is both visible
 * and initialized, then clears both flags so the fetch runs once. loadEmoticons asks the presenter
 * for the current page, and showEmoticons replaces or appends the result and advances page.
 * onRefresh restarts at page 1, and load-more continues from the next page.
 */
package com.control.remote.controluis.fragments.one;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.control.remote.R;
import com.control.remote.base.ui.BaseFragment;
import com.control.remote.controladapters.one.EmotionAdapter;
import com.control.remote.controlbeans.Emoticon;
import com.control.remote.controluis.activitys.two.EmoticonDetailActivity;
import com.control.remote.utils.weight.GridSpaceItemDecoration;

import java.util.List;

import unnamed.DimensionUtils;
import unnamed.EmoticonPagePresenter;
import unnamed.EmoticonPageView;

public class EmoticonPageFragment extends BaseFragment<EmoticonPagePresenter> implements EmoticonPageView, SwipeRefreshLayout.OnRefreshListener {
    public EmotionAdapter adapter;
    /**
     * The category id, read from the arguments and sent with every page request.
     */
    public String emoticonType;
    /**
     * The next page to request, counting from 1. showEmoticons increments it after each response,
     * and onRefresh resets it.
     */
    public int page = 1;
    @BindView(R.id.rv_emoticon)
    public RecyclerView rvEmoticon;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipeLayout;
    public boolean visibleToUser=false;//fragment是否可见
    public boolean initialized = false;//控件是否初始化完成

    /**
     * Fragments made here carry the category under emoticon_type, the key that initData reads
     * back.
     */
    public static EmoticonPageFragment newInstance(String type) {
        EmoticonPageFragment fragment = new EmoticonPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("emoticon_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoticon_page_one;
    }

    @Override
    public void initView() {
        presenter = new EmoticonPagePresenter(getContext(), this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // getArguments is non-null only for fragments created through newInstance.
        emoticonType = bundle.getString("emoticon_type");
        adapter = new EmotionAdapter(null);
        int space = DimensionUtils.dp2px(getContext(), 5.0F);
        // The 3 matches the GridLayoutManager span count below, and 5dp is converted to pixels for
        // both gaps so the spacing scales with screen density.
        GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(3, space, space);
        rvEmoticon.setAdapter(adapter);
        rvEmoticon.addItemDecoration(spaceItemDecoration);
        rvEmoticon.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadEmoticons();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), EmoticonDetailActivity.class);
                // EmoticonPageFragment.this.adapter names the field, because the parameter adapter
                // hides it inside this listener.
                intent.putExtra("imageUrl",EmoticonPageFragment.this.adapter.getData().get(position).getSourceUrl());
                startActivity(intent);
            }
        });
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.color_yellow_one));
        swipeLayout.setOnRefreshListener(this);
        // This is one half of the lazy-load condition; tryLoadData needs both this flag and
        // visibleToUser before it fetches.
        initialized = true;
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
    public void showEmoticons(List<Emoticon> emoticons) {
        // A null or empty result means there are no more items: load-more is ended, with true
        // passed so the end footer is hidden rather than shown.
        if (emoticons != null && !emoticons.isEmpty()) {
            // Page 1 replaces the list, as after a refresh, and later pages append. For example,
            // the first load sets the page 1 data and page becomes 2; a load-more then appends
            // page 2 and page becomes 3.
            if (page == 1) {
                adapter.setNewData(emoticons);
            } else {
                adapter.addData(emoticons);
            }
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        }else{
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
        // page is incremented even for an empty result, and the refresh spinner is stopped in
        // either case.
        page = page + 1;
        swipeLayout.setRefreshing(false);
    }

    public final void loadEmoticons() {
        presenter.loadEmoticons(emoticonType, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadEmoticons();
    }

    /**
     * Runs from both setUserVisibleHint and onResume, so the first load happens in whichever one
     * finds both flags true. Resetting the flags keeps later calls from loading again.
     */
    public final void tryLoadData() {
        if (visibleToUser && initialized) {
            loadEmoticons();
            resetFlags();
        }
    }

    public final void resetFlags() {
        initialized = false;
        visibleToUser = false;
    }

    //懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            tryLoadData();
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }
}
