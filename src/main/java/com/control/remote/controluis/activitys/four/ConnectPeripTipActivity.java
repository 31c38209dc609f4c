/*
 * Shows a three-page guide in a ViewPager with three indicator views, moves it forward
 * automatically every 2.6 seconds and opens a purchase link taken from config. initData sets up
 * the adapter, the page listener and a Timer. Both the listener and the timer's UI-thread runnable
 * write currentPage, so a manual swipe also moves the point the auto-advance continues from.
 * onDestroy stops the Timer before the activity goes away. The button reads a URL from the
 * recommend config and either hands it to an installed app through a rewritten scheme or loads it
 * in WebviewActivity.
 */
package com.control.remote.controluis.activitys.four;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.controladapters.four.ConnectPeripTipPagerAdapter;
import com.control.remote.controluis.activitys.WebviewActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.EventReporter;
import unnamed.ToastUtils;

public class ConnectPeripTipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.vp_guide)
    public ViewPager vpConnectInfraredGuide;
    @BindView(R.id.view_tab_1)
    public View viewTab1;
    @BindView(R.id.view_tab_2)
    public View viewTab2;
    @BindView(R.id.view_tab_3)
    public View viewTab3;
    @BindView(R.id.tv_btn_get_controls)
    public TextView tvBtnGetControls;


    /**
     * Index of the page on screen. It is set by onPageSelected and advanced by the timer runnable,
     * and both run on the UI thread, so the two writes never race.
     */
    public int currentPage = 0;
    public ConnectPeripTipPagerAdapter pagerAdapter;
    /**
     * Created in initData and cancelled in onDestroy. A Timer runs its task on its own background
     * thread, not the UI thread.
     */
    public Timer pageTimer;
    public TimerTask pageTimerTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_perip_tip;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        super.initData();
        // Counts a page view under event id R004. The button click later reports under the same id
        // with a different label.
        EventReporter.onEvent(this, "R004", "获取红外配件页面展示次数");
        tvTitle.setText(R.string.connect_infrared_equip_title);
        pagerAdapter = new ConnectPeripTipPagerAdapter(this);
        vpConnectInfraredGuide.setAdapter(pagerAdapter);
        vpConnectInfraredGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentPage in step here means the next automatic step starts from the
                // page the user swiped to, not from the timer's last value.
                currentPage = position;
                // Each case gives exactly one indicator the selected background. A position
                // outside 0 to 2 leaves all three indicators as they were.
                switch (position) {
                    case 0:
                        viewTab1.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_select);
                        viewTab2.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        viewTab3.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        break;
                    case 1:
                        viewTab1.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        viewTab2.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_select);
                        viewTab3.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        break;
                    case 2:
                        viewTab1.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        viewTab2.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_unselect);
                        viewTab3.setBackgroundResource(R.drawable.bg_connect_perip_tab_item_select);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vpConnectInfraredGuide.setCurrentItem(0);
        // 定时自动翻到下一页，到末页后回到第一页
        pageTimer = new Timer();
        pageTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs off the main thread, so the ViewPager change is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPage++;
                        if (pagerAdapter != null) {
                            // Wraps after the last page. With 3 pages, currentPage 2 becomes 3,
                            // and 3 % 3 gives 0, the first page.
                            currentPage = currentPage % pagerAdapter.getCount();
                        }
                        if (vpConnectInfraredGuide != null) {
                            vpConnectInfraredGuide.setCurrentItem(currentPage);
                        }
                    }
                });
            }
        };
        // The first step fires 2600 ms after initData and then every 2600 ms until the timer is
        // cancelled.
        pageTimer.schedule(pageTimerTask, 2600, 2600);
        tvBtnGetControls.setBackgroundResource(R.drawable.bg_btn_get_perip);
    }


    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops further steps from being posted to a destroyed
        // activity. Timer.cancel drops pending runs and lets a run already in progress finish.
        if (pageTimer != null) pageTimer.cancel();
        if (pageTimerTask != null) pageTimerTask.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_tool_back, R.id.tv_btn_get_controls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tool_back:
                onBackPressed();
                break;
            case R.id.tv_btn_get_controls:
                EventReporter.onEvent(this, "R004", "获取红外配件页面按钮点击次数次数");
                openTaobaoLink();
                break;
            case R.id.view_tab_1:
                vpConnectInfraredGuide.setCurrentItem(0);
                break;
            case R.id.view_tab_2:
                vpConnectInfraredGuide.setCurrentItem(1);
                break;
            case R.id.view_tab_3:
                vpConnectInfraredGuide.setCurrentItem(2);
                break;
        }
    }

    public final void openTaobaoLink() {
        // Falls through to the empty-URL toast when the recommend model for key taobao_url is
        // missing or its URL is null or empty. Each later read asks the config singleton again.
        if (AdConfigRecommends.getInstance().getRecommendModel("taobao_url") != null && !TextUtils.isEmpty(AdConfigRecommends.getInstance().getRecommendModel("taobao_url").getUrl())) {
            try {
                String targetUrl = AdConfigRecommends.getInstance().getRecommendModel("taobao_url").getUrl();
                // If the package is installed, it gets a rewritten deep link. Otherwise the URL
                // opens unchanged inside WebviewActivity.
                if (isPackageInstalled(this, "com.taobao.taobao")) {
                    // 已安装淘宝时改用 taobao:// 协议直接唤起客户端
                    if (targetUrl.startsWith("https://")) {
                        targetUrl = targetUrl.replaceFirst("https://", "taobao://");
                    }
                    if (targetUrl.startsWith("http://")) {
                        targetUrl = targetUrl.replaceFirst("http://", "taobao://");
                    }
                    if (targetUrl.startsWith("tbopen://")) {
                        targetUrl = targetUrl.replaceFirst("tbopen://", "taobao://");
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(targetUrl));
                    // NEW_TASK starts the handling app's activity in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebviewActivity.class);
                    intent.putExtra("url", targetUrl);
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception in this block, such as no activity handling the URI in
                // startActivity, ends in this toast instead of a crash.
                ToastUtils.show(getString(R.string.get_equipment_error));
            }
        } else {
            ToastUtils.show(getString(R.string.tao_bao_url_empty_tip));
        }
    }

    /**
     * 判断 用户是否安装某个软件
     *
     * @param packageName 应用程序包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. That leaves
            // packageInfo null and yields false. Flags 0 asks for no extra details.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo == null ? false : true;
    }
}
