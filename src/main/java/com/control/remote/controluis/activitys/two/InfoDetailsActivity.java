/*
 * Shows one InfoBean passed as a Parcelable extra, with its icon resource, title and content
 * placed in three views. A missing extra leaves the layout's default contents; the back icon
 * closes the screen.
 */
package com.control.remote.controluis.activitys.two;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.controlbeans.InfoBean;

public class InfoDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_info_details_icon)
    public ImageView ivInfoDetailsIcon;
    @BindView(R.id.tv_info_details_title)
    public TextView tvInfoDetailsTitle;
    @BindView(R.id.tv_info_details_content)
    public TextView tvInfoDetailsContent;
    public InfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // The extra key is the simple class name "InfoBean", so the sender must put the bean under
        // that same key.
        info = getIntent().getParcelableExtra(InfoBean.class.getSimpleName());
        if (info == null) return;
        // getIcon is used as a drawable resource id, not as a URL.
        ivInfoDetailsIcon.setImageResource(info.getIcon());
        tvInfoDetailsTitle.setText(info.getTitle());
        tvInfoDetailsContent.setText(info.getContent());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
