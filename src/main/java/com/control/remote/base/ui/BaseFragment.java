/*
 * Base fragment that inflates its layout once and caches it in rootView, so later onCreateView
 * calls return the same view without binding or setting up again. On the first inflation it binds
 * views with ButterKnife, then calls initPresenter, initView and initData in that order. That
 * order lets initView and initData use a presenter created in initPresenter, which is detached in
 * onDestroy.
 */
package com.control.remote.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import unnamed.BasePresenter;

/**
 * @Description: Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    public Context context;
    /**
     * Kept across onCreateView calls; a non-null value means the setup has already run for this
     * fragment instance.
     */
    public View rootView;
    public T presenter;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() { }

    public void initPresenter() { }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because onCreateView inflates through LayoutInflater.from(context) rather than
        // through the inflater it is given.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            if (getLayoutId() == 0) {
                throw new RuntimeException("layoutResID==-1 have u create your layout?");
            }
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initPresenter();
            initView();
            initData();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        // Fragment.startActivity needs the fragment to be attached to a host.
        startActivity(intent);
    }
}
