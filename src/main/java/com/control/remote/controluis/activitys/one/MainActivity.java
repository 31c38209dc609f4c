/*
 * Hosts the app's four main pages in a ViewPager and keeps a bottom tab bar of icon and title
 * pairs in step with the page shown. initData may preload ads and may show an interstitial,
 * depending on remote config, and then builds the pager. Page order is Home 0, Emoticon 1, Info 2,
 * Mine 3, and both the tab click handler and the page listener depend on that order. A back press
 * goes through an exit dialog instead of closing the activity directly.
 */
package com.control.remote.controluis.activitys.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.controladapters.one.MainFragmentPagerAdapter;
import com.control.remote.controluis.dialogs.one.ExitAppDialog;
import com.control.remote.controluis.fragments.one.EmoticonFragment;
import com.control.remote.controluis.fragments.one.HomeFragment;
import com.control.remote.controluis.fragments.one.InfoFragment;
import com.control.remote.controluis.fragments.one.MineFragment;
import com.torrivio.sdk.TorriVioSDK;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDisplayHelper;
import unnamed.EventReporter;

public class MainActivity extends BaseActivity {

    /**
     * Filled by setupPager. Its order fixes each tab's page index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.main_vp)
    public ViewPager mainVp;
    @BindView(R.id.iv_tab_icon_home)
    public ImageView ivTabIconHome;
    @BindView(R.id.tv_tab_title_home)
    public TextView tvTabTitleHome;
    @BindView(R.id.iv_tab_icon_infor)
    public ImageView ivTabIconInfor;
    @BindView(R.id.tv_tab_title_infor)
    public TextView tvTabTitleInfor;
    @BindView(R.id.iv_tab_icon_mine)
    public ImageView ivTabIconMine;
    @BindView(R.id.tv_tab_title_mine)
    public TextView tvTabTitleMine;
    @BindView(R.id.iv_tab_icon_emoticon)
    public ImageView ivTabIconEmoticon;
    @BindView(R.id.tv_tab_title_emoticon)
    public TextView tvTabTitleEmoticon;
    public MainFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        // Ads are preloaded only when the preload_switch config is set to display.
        if (AdConfigs.getInstance().isAdConfigsDisplay("preload_switch", false)) {
            TorriVioSDK.preloadAd(this);
        }
        showEggDialogEntrance();
        setupPager();
    }

    public void selectHomeTab() {
        // The null check lets this run even after unbind has cleared mainVp.
        if (mainVp != null) {
            mainVp.setCurrentItem(0);
        }
    }

    public final void setupPager() {
        fragments.add(new HomeFragment());
        fragments.add(new EmoticonFragment());
        fragments.add(new InfoFragment());
        fragments.add(new MineFragment());
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), this, fragments);
        // A limit equal to the page count (4) keeps every other page alive, so switching tabs
        // never recreates a fragment's view.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainVp.setAdapter(pagerAdapter);
        mainVp.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so that first selection reports no R001
        // event and changes no tab styling.
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 先把所有 Tab 重置为未选中样式，再高亮当前页
                ivTabIconHome.setImageResource(R.mipmap.ic_tab_home_n);
                tvTabTitleHome.setTextColor(getResources().getColor(R.color.tab_text_normal));
                ivTabIconInfor.setImageResource(R.mipmap.ic_tab_info_n);
                tvTabTitleInfor.setTextColor(getResources().getColor(R.color.tab_text_normal));
                ivTabIconMine.setImageResource(R.mipmap.ic_tab_mine_n);
                tvTabTitleMine.setTextColor(getResources().getColor(R.color.tab_text_normal));
                ivTabIconEmoticon.setImageResource(R.mipmap.ic_tab_emoticon_n);
                tvTabTitleEmoticon.setTextColor(getResources().getColor(R.color.tab_text_normal));
                // Each case highlights the tab whose page sits at that index and logs one R001
                // view event. For example, position 1 lights the emoticon tab, even though it is
                // declared last among the tab fields.
                switch (position) {
                    case 0:
                        EventReporter.onEvent(MainActivity.this, "R001", "Tab首页的展示次数");
                        ivTabIconHome.setImageResource(R.mipmap.ic_tab_home_s);
                        tvTabTitleHome.setTextColor(getResources().getColor(R.color.tab_text_selected));
                        break;
                    case 1:
                        EventReporter.onEvent(MainActivity.this, "R001", "Tab表情包的展示次数");
                        ivTabIconEmoticon.setImageResource(R.mipmap.ic_tab_emoticon_s);
                        tvTabTitleEmoticon.setTextColor(getResources().getColor(R.color.tab_text_selected));
                        break;
                    case 2:
                        EventReporter.onEvent(MainActivity.this, "R001", "Tab资讯的展示次数");
                        ivTabIconInfor.setImageResource(R.mipmap.ic_tab_info_s);
                        tvTabTitleInfor.setTextColor(getResources().getColor(R.color.tab_text_selected));
                        break;
                    case 3:
                        EventReporter.onEvent(MainActivity.this, "R001", "Tab我的的展示次数");
                        ivTabIconMine.setImageResource(R.mipmap.ic_tab_mine_s);
                        tvTabTitleMine.setTextColor(getResources().getColor(R.color.tab_text_selected));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void showEggDialogEntrance() {
        // The interstitial shows only when the entrance config is enabled and its type is 1. Any
        // other type does nothing here.
        if (AdConfigs.getInstance().isAdConfigsDisplay("twisted_egg_home_dialog_entrance")) {
            int entranceType = AdConfigs.getInstance().getAdConfigsType("twisted_egg_home_dialog_entrance");
            if (entranceType == 1) {
                AdDisplayHelper.showInterstitial(this, "YOUR_INTERSTITIAL_AD_ID");
            }
        }
    }

    @OnClick({R.id.ll_tab_item_home, R.id.ll_tab_item_infor, R.id.ll_tab_item_mine, R.id.ll_tab_item_emoticon})
    public void onViewClicked(View view) {
        // Tab containers map to page indices by the fragment order in setupPager, so infor goes to
        // 2 and emoticon to 1. The tab styling is then updated by onPageSelected when the page
        // changes.
        switch (view.getId()) {
            case R.id.ll_tab_item_home:
                mainVp.setCurrentItem(0);
                break;
            case R.id.ll_tab_item_infor:
                mainVp.setCurrentItem(2);
                break;
            case R.id.ll_tab_item_mine:
                mainVp.setCurrentItem(3);
                break;
            case R.id.ll_tab_item_emoticon:
                mainVp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only through the dialog's onExit. super.onBackPressed is never
        // called, so a back press alone does not close it.
        new ExitAppDialog(this, new ExitAppDialog.ExitListener() {
            @Override
            public void onExit() {
                finish();
            }
        }).show();
    }
}
