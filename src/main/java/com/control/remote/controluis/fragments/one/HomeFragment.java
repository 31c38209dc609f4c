/*
 * Home tab that shows a two-column grid of device entries and opens brand selection for the tapped
 * TV, fan or air conditioner. initView builds the adapter, asks the presenter for grid items and
 * control data, then attaches the click handler, and the presenter answers through
 * onHomeListLoaded and onSuccess. A tap opens SelectBrandActivity at once, or, when the ad config
 * switch for that device is on and it is not yet unlocked, shows a lock dialog whose actions play
 * a video ad and then unlock and open the page. The unlock flags and click throttle are plain
 * fields of this fragment instance.
 */
package com.control.remote.controluis.fragments.one;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.base.ui.BaseFragment;
import com.control.remote.base.ui.BaseRecyclerAdapter;
import com.control.remote.controladapters.one.HomeAdapter;
import com.control.remote.controlbeans.remoteControl.HomeBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controluis.activitys.two.SelectBrandActivity;
import com.control.remote.controluis.dialogs.MyVideoLockDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdDisplayHelper;
import unnamed.EventReporter;
import unnamed.HomePresenter;
import unnamed.HomeView;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView
{


    @BindView(R.id.rv_list_home)
    RecyclerView rvListHome;

    private HomeAdapter homeAdapter;
    /**
     * Control data from the presenter, searched by device code when a page opens; until onSuccess
     * fills it, taps find nothing to open.
     */
    private List<ConstrolDataBean> controlDataList = new ArrayList<>();

    @BindView(R.id.banner_container_home)
    FrameLayout bannerContainer;

    /**
     * Set by unlockDevice and never cleared here, so once a device is unlocked, later taps skip
     * the dialog for as long as this instance lives.
     */
    private boolean tvUnlocked;   // 电视是否解锁
    private boolean fanUnlocked;  // 风扇是否解锁
    private boolean acUnlocked;   // 空调是否解锁

    // Dialog
    private MyVideoLockDialog lockDialog;
    /**
     * Epoch milliseconds of the last accepted ad request, used by showRewardAd to drop repeat
     * taps.
     */
    private long lastClickTime; // 记录上一次点击的时间

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onHomeListLoaded(List<HomeBean> homeBeanList) {
        // Needs homeAdapter, so initRecyclerView must have run before the presenter delivers this
        // list.
        homeAdapter.setBeans(homeBeanList);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenter(getContext(), this);
    }

    @Override
    public void onSuccess(List<ConstrolDataBean> controlDataBeanList) {
        // 清空旧数据
        this.controlDataList.clear();
        // The list is replaced rather than appended, so a second load does not leave duplicate
        // entries for one code.
        this.controlDataList.addAll(controlDataBeanList);
    }

    /**
     * The order matters: the adapter must exist before data can arrive and before a click listener
     * can be set on it.
     */
    @Override
    public void initView() {
        // 初始化RecyclerView  
        initRecyclerView();
        // 获取数据  
        fetchData();
        // 初始化RecyclerView的item点击事件  
        initItemClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取数据，通过presenter获取数据，并通过onSuccess回调函数获取到数据
     */
    private void fetchData() {
        // Both loads are requested together; their results come back separately through
        // onHomeListLoaded and onSuccess.
        if (presenter != null) {
            presenter.loadHomeList();
            presenter.loadControlData();
        }
    }

    /**
     * 初始化Recyclerview，设置布局管理器
     */
    private void initRecyclerView() {
        rvListHome.setLayoutManager(new GridLayoutManager(getContext(), 2));
        homeAdapter = new HomeAdapter(getContext());
        rvListHome.setAdapter(homeAdapter);
    }

    /**
     * 初始化RecyclerView的item点击事件
     * 根据不同的点击位置，跳转到不同的控件
     */
    private void initItemClickListener() {
        homeAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HomeBean>() {
            @Override
            public void onItemClick(int position, HomeBean item) {
                if (controlDataList == null) return;
                // 获取点击位置的code
                String code = item.getCode();

                // Codes other than the three device codes are ignored, so such a tile does nothing
                // when tapped.
                if (code.equals("d_HTV")) {

                    EventReporter.onEvent(getContext(),"R006","首页电视点击次数");

                    // The second argument is the remote switch for the TV ad; when it is false the
                    // page opens with no dialog even if still locked.
                    openOrUnlock(tvUnlocked, AdConfigs.getInstance().isAdConfigsDisplay("tv_rewarded_video_ad"), code);

                } else if (code.equals("d_HFS")) {

                    EventReporter.onEvent(getContext(),"R006","首页风扇点击次数");


                    openOrUnlock(fanUnlocked, AdConfigs.getInstance().isAdConfigsDisplay("ef_rewarded_video_ad"), code);
                } else if (code.equals("d_HKT")) {

                    EventReporter.onEvent(getContext(),"R006","首页空调点击次数");

                    openOrUnlock(acUnlocked, AdConfigs.getInstance().isAdConfigsDisplay("ac_rewarded_video_ad"), code);
                }

            }
        });
    }

    // 处理解锁逻辑
    private void unlockDevice(String code) {
        // The dialog may already be gone when the ad callback fires, hence the null check before
        // dismissing.
        if (lockDialog != null) lockDialog.dismiss();
        // 关闭弹窗并跳转页面
        switch (code) {
            case "d_HTV":
                this.tvUnlocked = true;
                break;
            case "d_HFS":
                this.fanUnlocked = true;
                break;
            case "d_HKT":
                this.acUnlocked = true;
                break;
        }
        // Opens the page right after unlocking, so one successful ad both unlocks and navigates.
        openControlPage(code);
    }

    // 显示广告验证回调
    private void showRewardAd(String code, int adType, String rewardCodeId, String fullScreenCodeId) {

        long currentTime = System.currentTimeMillis();
        // Throttles to one request per 2000 ms: a tap at 10000 is accepted, one at 11500 is
        // dropped since the gap is 1500, and one at 12100 passes.
        if (currentTime - this.lastClickTime < 2000) return; // 2秒内只允许一次
        this.lastClickTime = currentTime;

        // 广告类型非0时展示全屏视频，否则展示激励视频
        if (adType != 0) {

            // On this path unlockDevice runs for any result, since isSuccess is not checked.
            AdDisplayHelper.showFullScreenVideo(getActivity(), fullScreenCodeId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    unlockDevice(code);
                }
            });
        } else {

            AdDisplayHelper.showRewardVideo(getActivity(), rewardCodeId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    // For the reward video only a successful result unlocks; a failed or skipped
                    // one leaves the device locked and the dialog open.
                    if (isSuccess) {
                        unlockDevice(code);
                    }
                }
            });
        }
    }

    // 弹出解锁对话框
    private void showLockDialog(String code) {
        // One dialog instance is reused for every device; the listener is reset on each call so
        // its callbacks act on the current code.
        if (lockDialog == null) {
            lockDialog = new MyVideoLockDialog(getContext(), getString(R.string.data_is_loading));
        }

        lockDialog.setListener(new MyVideoLockDialog.VideoLockListener() {
            @Override
            public void onLockClick() {
                reportUnlockClick(code,"立即按钮点击次数");
            }

            @Override
            public void onDismiss() {
                // Dismissing starts the same ad flow as the lock button only when this config
                // switch is on; otherwise closing just closes.
                if (AdConfigs.getInstance().isAdConfigsDisplay("dialog_close_lock_rewarded_video_ad")) {

                    reportUnlockClick(code,"取消次数");

                }
            }
        });


        // Records a dialog-shown event per device before the dialog appears.
        switch (code) {
            case "d_HTV":

                EventReporter.onEvent(getContext(),"R007","电视解锁弹框的展示次数");

                break;
            case "d_HFS":

                EventReporter.onEvent(getContext(),"R007","风扇解锁弹框的展示次数");

                break;
            case "d_HKT":

                EventReporter.onEvent(getContext(),"R007","空调解锁弹框的展示次数");

                break;
        }


        lockDialog.show();
    }

    /**
     * Maps the device code to its event label and its ad config key; adType from getAdConfigsType
     * picks full-screen when non-zero, otherwise reward video.
     */
    private void reportUnlockClick(String code,String text) {
        switch (code) {
            case "d_HTV":

                EventReporter.onEvent(getContext(),"R007","电视解锁弹框的"+text);


                showRewardAd(code, AdConfigs.getInstance().getAdConfigsType("tv_rewarded_video_ad"), "REWARD_VIDEO_AD_ID", "FULL_SCREEN_VIDEO_AD_ID");
                break;
            case "d_HFS":

                EventReporter.onEvent(getContext(),"R007","风扇解锁弹框的"+text);

                showRewardAd(code, AdConfigs.getInstance().getAdConfigsType("ef_rewarded_video_ad"), "REWARD_VIDEO_AD_ID", "FULL_SCREEN_VIDEO_AD_ID");
                break;
            case "d_HKT":

                EventReporter.onEvent(getContext(),"R007","空调解锁弹框的"+text);

                showRewardAd(code, AdConfigs.getInstance().getAdConfigsType("ac_rewarded_video_ad"), "REWARD_VIDEO_AD_ID", "FULL_SCREEN_VIDEO_AD_ID");
                break;
        }
    }


    // 判断是否解锁并决定是否弹窗或直接跳转
    private void openOrUnlock(boolean isUnlocked, boolean shouldShowAd, String code) {
        // Opens straight away if already unlocked or if the ad switch is off; the dialog is shown
        // only when both say otherwise.
        if (isUnlocked || !shouldShowAd) {
            openControlPage(code);
        } else {
            showLockDialog(code);
        }
    }

    /**
     * 打开控制页面
     */
    private void openControlPage(String code) {
        try {
            // Takes the first bean whose code matches; if none match, no page is started.
            for (ConstrolDataBean controlData : controlDataList) {
                if (controlData.getCode().equals(code)) {
                    Intent intent = new Intent(getContext(), SelectBrandActivity.class);
                    // The bean is stored under the extra key ConstrolDataBean, the class's simple
                    // name, which the brand screen reads back.
                    intent.putExtra(ConstrolDataBean.class.getSimpleName(), controlData); // 将控件数据包装成Parcelable对象  
                    // 标题  
                    switch (code) {
                        case "d_HTV": {
                            intent.putExtra(SelectBrandActivity.typeTitleKey, getString(R.string.tv));
                            break;
                        }
                        case "d_HFS": {
                            intent.putExtra(SelectBrandActivity.typeTitleKey, getString(R.string.ef));
                            break;
                        }
                        case "d_HKT": {
                            intent.putExtra(SelectBrandActivity.typeTitleKey, getString(R.string.ac));
                        }
                    }
                    // The break after starting the activity stops the loop so at most one page
                    // opens per tap.
                    startActivity(intent);
                    break;
                }
            }
        } catch (Exception e) {

        }

    }


}
