/*
 * Base activity that inflates the layout named by a subclass, binds its views with ButterKnife,
 * then calls initView and initData in that order. It also sets up ImmersionBar, forwards resume
 * and pause to MobclickAgent, and detaches the optional presenter on destroy. Subclasses must
 * return a non-zero layout id and assign presenter themselves if they use one.
 */
package com.control.remote.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

/**
 * @Description: Activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used by the startActivity helpers; it is null before
     * onCreate.
     */
    public Context context;
    public T presenter;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() { }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();//在 BaseActivity 里初始化
        context = this;
        // A zero id throws here before setContentView runs; getLayoutId is called twice, so it
        // must return the same value each time.
        if (getLayoutId() == 0) {
            throw new RuntimeException("layoutResID==-1 have u create your layout?");
        }
        setContentView(getLayoutId());
        // ButterKnife.bind runs first, so initView and initData can both use the @BindView fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // A null presenter is skipped; otherwise it is detached after the activity's own
            // teardown.
            presenter.detach();
        }
        // Releases the ImmersionBar state set up in onCreate.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // Every entry of the bundle is copied into the intent as an extra.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
