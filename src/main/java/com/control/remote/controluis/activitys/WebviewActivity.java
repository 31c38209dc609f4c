/*
 * A title bar over a web view: the page address and the title come from the starting intent and
 * are applied once in initData, and the back icon closes the screen.
 */
package com.control.remote.controluis.activitys;

import android.text.TextUtils;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.theone.privacy.WebViewActivity;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.utils.weight.LollipopFixedWebView;

/**
 * Shows one web page (user agreement, privacy policy, shop link) under a title bar. It is started
 * with the extras "url" and "title", the keys of the common SDK's own web page screen.
 */
public class WebviewActivity extends BaseActivity {
    @BindView(R.id.webView)
    public LollipopFixedWebView webView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra(WebViewActivity.WEB_VIEW_URL);
        String title = getIntent().getStringExtra(WebViewActivity.WEB_VIEW_TITLE);
        // Without a title extra, the text the layout already holds stays in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Links inside the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Bound to the back arrow; finishing the activity returns to the screen that started it.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
