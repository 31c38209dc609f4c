/*
 * Shows a web page under a title bar that has a back button. Callers go through startActivity,
 * which puts the page URL and title into the Intent under WEB_VIEW_URL and WEB_VIEW_TITLE;
 * onCreate reads the same keys back, sets the title and loads the URL. initStatusBar runs after
 * the layout is set, so the page draws behind a transparent status bar.
 */
package com.common.theone.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.theone.R;

/**
 * 这是去使用WebView
 */
public class WebViewActivity extends Activity {

    /**
     * These extra keys are shared by startActivity and onCreate; if only one side is renamed, the
     * extra reads back as null.
     */
    public static final String WEB_VIEW_URL = "url";
    public static final String WEB_VIEW_TITLE = "title";
    public WebView webView;
    public TextView tvTitle;

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WEB_VIEW_URL, url);
        intent.putExtra(WEB_VIEW_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
     * paint the status bar itself, and LAYOUT_FULLSCREEN lets the content extend underneath it.
     */
    public void initStatusBar() {
        Window window = getWindow();
        //如果要实现沉浸式效果，以下属性必须添加
        //取消设置透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色，必须在 Android 5.0 以上的系统才能生效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the guard; older devices keep the
            // flag changes without a colour change.
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theone_web_view);
        initStatusBar();

        //顶部
        ImageView imageView = findViewById(R.id.iv_btn_back);
        tvTitle = findViewById(R.id.tv_title);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; the WebView's own back history is not consulted.
                finish();
            }
        });
        //内容显示
        webView = findViewById(R.id.webView);
        if (getIntent() != null) {
            String url = getIntent().getStringExtra(WEB_VIEW_URL);
            String title = getIntent().getStringExtra(WEB_VIEW_TITLE);
            // An empty or missing title leaves whatever text the layout defines for tv_title.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            webView.loadUrl(url);
        }
    }
}
