/*
 * Drives an infrared remote screen in one of two modes. When started with "isAddData", it walks
 * the first brand's infrared type list, asks the presenter for each type's power-on code,
 * transmits it, and lets the user confirm or skip through MatchTipDiaog. A confirmed match is
 * saved as a LocalRemoteControlBean, which moves the screen into control mode. Control mode is
 * also the mode used when it is started for the remote in RemoteControlHolder. In control mode,
 * each button sets currentCode to a key, looks it up in the local database, and falls back to the
 * presenter, whose result is cached and then transmitted. Transmission uses the built-in IR
 * emitter, or, when there is none, an audio file played through a headset peripheral;
 * updatePowerView then repaints the power state, guided by the shared powerClicked flag.
 */
package com.control.remote.controluis.activitys.three;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.ConsumerIrManager;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;
import com.control.remote.broadcast.MyHeadsetPeripBroadcastReceiver;
import com.control.remote.controlbeans.db.remoteControl.LocalInfraredCodeBean;
import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;
import com.control.remote.controlbeans.eventbus.EventBusMessage;
import com.control.remote.controlbeans.remoteControl.api.BrandListBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;
import com.control.remote.controluis.dialogs.ConnectScanDialog;
import com.control.remote.controluis.dialogs.three.ConnectPeripTipDialog;
import com.control.remote.controluis.dialogs.three.MatchFailTipDialog;
import com.control.remote.controluis.dialogs.three.MatchTipDiaog;
import com.control.remote.utils.weight.HProgressBar;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.ClickSoundHelper;
import unnamed.InfraredCodePresenter;
import unnamed.InfraredCodeView;
import unnamed.InfraredDbHelper;
import unnamed.InfraredFileUtil;
import unnamed.InfraredUtil;
import unnamed.OrientationListener;
import unnamed.PermissionRequester;
import unnamed.RemoteControlHolder;
import unnamed.VibrateHelper;
import unnamed.ToastUtils;

/**
 * 红外遥控详情页
 */
public class ControlEFDetailsActivity extends BaseActivity<InfraredCodePresenter>
        implements InfraredCodeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_btn_power)
    ImageView ivBtnPower;
    @BindView(R.id.pb_speed)
    HProgressBar pbSpeed;
    @BindView(R.id.fl_ad_container)
    FrameLayout flAdContainer;
    /**
     * controlDataBean and brandListBean are only filled in matching mode; remoteControlBean stays
     * null until a match is confirmed, and that null check is what the click, send and error paths
     * use to tell the two modes apart.
     */
    private ConstrolDataBean controlDataBean;
    private BrandListBean brandListBean;
    private LocalRemoteControlBean remoteControlBean;

    /**
     * These three ids are sent with every presenter request and are packed into the equipment id
     * when a match is saved.
     */
    private String controlDataId;
    private String brandListId;
    private String infraredTypeListId;
    /**
     * Holds codes saved during this screen's life; entries are only ever added.
     */
    private List<LocalInfraredCodeBean> infraredCodes = new ArrayList<>();
    /**
     * Position in the brand's infrared type list; cancel and retry advance it, and
     * updateTypeProgress keeps it within the list.
     */
    private int typeIndex = 0;
    /**
     * Key for the action last pressed; it is both the local database lookup key and the request
     * parameter, and it is stored alongside any code that comes back.
     */
    private String currentCode;

    private BroadcastReceiver headsetReceiver;
    /**
     * Also set to true when the device has a built-in emitter, so it really means that some IR
     * output is available.
     */
    private boolean headsetPlugged;
    private boolean powerOpen;
    /**
     * Stops a second ad from being started while one is already on screen.
     */
    private boolean adShowing;


    private ConnectScanDialog scanDialog;
    private OrientationEventListener orientationListener;
    private LoadingDailog loadingDialog;
    /**
     * Tells updatePowerView whether the send came from the power button; only that case flips
     * powerOpen.
     */
    private boolean powerClicked;


    @Override
    public void initView() {
        presenter = new InfraredCodePresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Matching mode: only the first brand of the passed data is used, and the title shows the
        // type progress.
        if (getIntent().getBooleanExtra("isAddData", false)) {
            controlDataBean = getIntent().getParcelableExtra(ConstrolDataBean.class.getSimpleName());
            brandListBean = controlDataBean.getBrandList().get(0);

            controlDataId = controlDataBean.getId();
            brandListId = brandListBean.getId();
            infraredTypeListId = brandListBean.getInfraredTypeList().get(typeIndex).getId();
            // With typeIndex 0 and three types, this yields "(1/3)".
            String typeProgress = "(" + (typeIndex + 1) + "/" + brandListBean.getInfraredTypeList().size() + ")";
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.ef_control_title) + typeProgress);
            }
        } else {
            // Control mode works on the shared current remote; if there is none, the screen closes
            // before any listener or receiver is set up.
            remoteControlBean = RemoteControlHolder.currentControl;
            if (remoteControlBean == null) {
                finish();
                return;
            }
            // The three ids are recovered from the equipment id that onConfirm built with
            // createEquipmentId.
            controlDataId = LocalRemoteControlBean.getControlDataBeanId(remoteControlBean.getEquipmentId());
            brandListId = LocalRemoteControlBean.getBrandListBeanId(remoteControlBean.getEquipmentId());
            infraredTypeListId = LocalRemoteControlBean.getInfraredTypeListBeanId(remoteControlBean.getEquipmentId());
            powerOpen = remoteControlBean.isPowerOpen();
            if (!powerOpen) {
                ivBtnPower.setImageResource(R.mipmap.ic_ef_power_off);
            } else {
                ivBtnPower.setImageResource(R.mipmap.ic_ef_power_on);
            }
            tvTitle.setText(getString(R.string.ef_control_title));
        }

        // Sets headsetPlugged, which isIrAvailable and updateOrientationListener both read.
        checkIrEmitterOrHeadset();
        orientationListener = new OrientationListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        LoadingDailog.Builder builder = new LoadingDailog.Builder(this);
        builder.setShowMessage(false);
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();
        pbSpeed.setProgressPhase(1);
        // 注册监听
        initSpeedProgressListener();

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    // 监听进度条变化滑动
    private void initSpeedProgressListener() {
        pbSpeed.setProgressListener(new HProgressBar.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                // While the remote is off, speed changes send nothing.
                if (!powerOpen) {
                    return;
                }
                // Progress 0 sends nothing; any other value, for example 2, sends the same speed
                // key. Clearing powerClicked makes the later updatePowerView only repaint, not
                // toggle.
                switch (progress) {
                    case 0:
                        break;
                    default:
                        // 增加调整都是开机状态
                        powerClicked = false;
                        currentCode = InfraredUtil.Keys.speedKey(remoteControlBean.getInfraredTypeListBeanCode());
                        trySendStoredCode();
                        break;
                }
            }
        });
    }

    // 检测红外是否可用
    private void checkIrEmitterOrHeadset() {
        try {
            ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            // A built-in emitter makes the headset receiver unnecessary. Without one,
            // headsetPlugged follows ACTION_HEADSET_PLUG broadcasts, and onDestroy unregisters
            // that receiver.
            if (irManager != null && irManager.hasIrEmitter()) {
                headsetPlugged = true;
            } else {
                headsetReceiver = new MyHeadsetPeripBroadcastReceiver(new MyHeadsetPeripBroadcastReceiver.HeadsetStateCallback() {
                    @Override
                    public void onStateChanged(boolean isPlugged) {
                        headsetPlugged = isPlugged;
                    }
                });
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
                registerReceiver(headsetReceiver, intentFilter);
            }
        } catch (Exception e) {
        }
    }


    @OnClick({R.id.tv_title_back, R.id.rl_btn_power, R.id.rl_btn_sweep})
    public void onViewClicked(View view) {
        // Reset on every click so that only the power branch below sets the flag.
        powerClicked = false;
        switch (view.getId()) {
            case R.id.tv_title_back:
                onBackPressed();
                break;
            case R.id.rl_btn_power:
                ClickSoundHelper.onButtonClick(this);
                VibrateHelper.onButtonClick(this);
                // 标记为点击了电源按钮
                powerClicked = true;
                // With no saved remote, the power button starts the matching flow instead of
                // sending a key.
                if (remoteControlBean == null) {
                    startInfraredScan();
                } else {
                    // The key is chosen from the state before the press; powerOpen itself is
                    // flipped only after the code has been sent, in updatePowerView.
                    if (powerOpen) {
                        // 当前开机,点击后关机
                        currentCode = InfraredUtil.Keys.powerOffKey(remoteControlBean.getControlDataBeanCode());
                    } else {
                        // 当前关机,点击后开机
                        currentCode = InfraredUtil.Keys.powerOnKey(remoteControlBean.getControlDataBeanCode());
                    }
                    trySendStoredCode();
                }
                break;
            case R.id.rl_btn_sweep:
                ClickSoundHelper.onButtonClick(this);
                VibrateHelper.onButtonClick(this);
                // Sweep is ignored until a remote is saved and switched on.
                if (remoteControlBean != null && powerOpen) {
                    currentCode = InfraredUtil.Keys.sendKey(remoteControlBean.getInfraredTypeListBeanCode());
                    trySendStoredCode();
                }
                break;
        }
    }

    /**
     * 未匹配遥控器时开始遍历红外码
     */
    private void startInfraredScan() {
        // When the "scan_video_ad" config is on, scanning is gated behind an ad dialog, and
        // resendCurrentCode continues after the ad. Otherwise the power-on code of the current
        // type is requested right away.
        if (AdConfigs.getInstance().isAdConfigsDisplay("scan_video_ad")) {
            scanDialog = new ConnectScanDialog(this);
            scanDialog.setListener(new ConnectScanDialog.OnLockClickListener() {
                @Override
                public void onLockClick() {
                    showAdGate(AdConfigs.getInstance().getAdConfigsType(
                            "scan_video_ad"),
                            "YOUR_REWARD_VIDEO_AD_ID",
                            "YOUR_FULLSCREEN_VIDEO_AD_ID");
                }
            });
            scanDialog.show();
        } else {
            if (!isIrAvailable()) {
                new ConnectPeripTipDialog(this).show();
                return;
            }
            // Matching always tries the power-on key of the current type and goes straight to the
            // presenter, since there is no saved remote id to look it up by.
            currentCode = InfraredUtil.Keys.powerOnKey(brandListBean.getInfraredTypeList().get(typeIndex).getCode());
            if (presenter != null) {
                presenter.requestInfraredCode(controlDataId,
                        brandListId,
                        infraredTypeListId,
                        currentCode);
            }
        }
    }

    /**
     * 优先发送本地已保存的红外码,否则向服务端请求
     */
    private void trySendStoredCode() {
        // Order of checks: IR output available, key not empty, local cache by remote id and key
        // (first hit wins), and only then a server request. The lookup dereferences
        // remoteControlBean, so this path is meant for control mode.
        if (!isIrAvailable()) {
            new ConnectPeripTipDialog(this).show();
            return;
        }
        if (TextUtils.isEmpty(currentCode)) {
            return;
        }
        List<LocalInfraredCodeBean> codeBeanList = InfraredDbHelper.queryInfraredCodes(this, remoteControlBean.getId(), currentCode);
        if (codeBeanList != null && codeBeanList.size() > 0) {
            sendInfraredCode(codeBeanList.get(0).getInfraredCode());
        } else {
            if (presenter != null) {
                presenter.requestInfraredCode(controlDataId, brandListId, infraredTypeListId, currentCode);
            }
        }
    }


    /**
     * 当前红外是否可用
     */
    private boolean isIrAvailable() {
        // True if there is a built-in emitter; otherwise it depends on the last headset state
        // received.
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager != null && irManager.hasIrEmitter()) {
            return true;
        }
        return headsetPlugged;
    }

    /**
     * Runs after the ad gate; it closes the scan dialog and repeats the direct-request branch of
     * startInfraredScan.
     */
    private void resendCurrentCode() {
        if (scanDialog != null) {
            scanDialog.dismiss();
        }
        if (!isIrAvailable()) {
            new ConnectPeripTipDialog(this).show();
            return;
        }
        currentCode = InfraredUtil.Keys.powerOnKey(brandListBean.getInfraredTypeList().get(typeIndex).getCode());
        if (presenter != null) {
            presenter.requestInfraredCode(controlDataId,
                    brandListId,
                    infraredTypeListId,
                    currentCode);
        }
    }

    /**
     * 发送红外信号
     */
    private void sendInfraredCode(final String code) {
        // The built-in emitter is preferred. The headset path first needs WRITE_EXTERNAL_STORAGE
        // to write the code file; if that is denied, nothing is sent and no dialog appears. After
        // a send, matching mode asks for confirmation and control mode repaints the power button.
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager != null && irManager.hasIrEmitter()) {
            InfraredUtil.transmit(irManager, code);
            if (remoteControlBean == null) {
                showMatchDialog(code);
            } else {
                updatePowerView();
            }
        } else if (headsetPlugged) {
            // Avoids starting a permission request on a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            new PermissionRequester(this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        InfraredFileUtil.play(InfraredUtil.createCodeFile(ControlEFDetailsActivity.this, code));
                        if (remoteControlBean == null) {
                            showMatchDialog(code);
                        } else {
                            updatePowerView();
                        }
                    }
                }
            });
        } else {
            new ConnectPeripTipDialog(this).show();
        }
    }

    @Override
    public void onMatchError(String msg) {
        // Acts only in matching mode and only for these two server messages; retrying moves on to
        // the next infrared type.
        if (remoteControlBean == null) {
            if (msg.equals("红外码未获取到!") || msg.contains("电器品牌未获取到")) {
                new MatchFailTipDialog(this, new MatchFailTipDialog.RetryListener() {
                    @Override
                    public void onRetry() {
                        typeIndex++;
                        updateTypeProgress();
                    }
                }).show();
            }
        }
    }

    @Override
    public void onInfraredCodeReceived(InfraredCodeDataBean bean) {
        // In control mode the received code is cached under currentCode, so the next press of the
        // same key is served from the database. In matching mode, caching waits for onConfirm.
        if (remoteControlBean != null) {
            LocalInfraredCodeBean codeBean = new LocalInfraredCodeBean(remoteControlBean.getId(), currentCode, bean.getInfraredCode());
            if (InfraredDbHelper.saveInfraredCode(this, codeBean)) {
                infraredCodes.add(codeBean);
            }
        }
        sendInfraredCode(bean.getInfraredCode());
    }

    private void showMatchDialog(final String code) {
        MatchTipDiaog tip = new MatchTipDiaog(this);
        tip.setListener(new MatchTipDiaog.MatchTipListener() {
            @Override
            public void onCancel() {
                typeIndex++;
                updateTypeProgress();
            }

            @Override
            public void onConfirm(String infraredCode) {
                // Packs the three ids into one equipment id, which initData later splits apart in
                // control mode.
                String equipmentId = LocalRemoteControlBean.createEquipmentId(controlDataId, brandListId, infraredTypeListId);
                StringBuilder nameBuild = new StringBuilder(brandListBean.getName());
                nameBuild.append(getString(R.string.home_list_item_ef));
                LocalRemoteControlBean controlBean = new LocalRemoteControlBean(controlDataBean.getCode(), brandListBean.getName(), nameBuild.toString(), equipmentId);
                if (InfraredDbHelper.saveRemoteControl(ControlEFDetailsActivity.this, controlBean)) {
                    // The screen leaves matching mode only if the save succeeds; assigning
                    // remoteControlBean switches every later click to control mode, and the event
                    // tells other screens that a remote was added.
                    tvTitle.setText(getString(R.string.ef_control_title));
                    updatePowerView();
                    remoteControlBean = controlBean;
                    EventBus.getDefault().post(new EventBusMessage("matchInfraredCodeSuccess"));

                    // An empty code still keeps the saved remote; only the cache entry is skipped.
                    if (TextUtils.isEmpty(infraredCode)) {
                        return;
                    }
                    // currentCode here is the power-on key of the confirmed type, so the first
                    // power press can be answered from the cache.
                    LocalInfraredCodeBean codeBean = new LocalInfraredCodeBean(remoteControlBean.getId(), currentCode, infraredCode);
                    if (InfraredDbHelper.saveInfraredCode(ControlEFDetailsActivity.this, codeBean)) {
                        infraredCodes.add(codeBean);
                    }
                }
            }
        });
        tip.setMessage(code);
        tip.show();
    }

    private void updateTypeProgress() {
        // Past the end, the index steps back and a toast appears. For example, with three types, a
        // retry from index 2 goes to 3, falls back to 2, and the last type stays selected.
        if (typeIndex < brandListBean.getInfraredTypeList().size()) {
            infraredTypeListId = brandListBean.getInfraredTypeList().get(typeIndex).getId();
            String typeProgress = "(" + (typeIndex + 1) + "/" + brandListBean.getInfraredTypeList().size() + ")";
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.ef_control_title) + typeProgress);
            }
        } else {
            typeIndex--;
            ToastUtils.show(getString(R.string.match_infrared_last_tip));

        }
    }

    /**
     * 更新电源按钮
     */
    private void updatePowerView() {
        // Power presses flip the state; speed and sweep sends only redraw the icon.
        if (powerClicked) {
            // 区分是否为点击了电源按钮
            powerOpen = !powerOpen;
        }
        if (remoteControlBean != null) {
            // Writing the state back to the bean lets initData restore the icon the next time this
            // remote is opened.
            remoteControlBean.setPowerOpen(powerOpen);
        }
        if (!powerOpen) {
            ivBtnPower.setImageResource(R.mipmap.ic_ef_power_off);
        } else {
            ivBtnPower.setImageResource(R.mipmap.ic_ef_power_on);
        }
    }

    /**
     * Left empty, but it gives the class a subscriber method, which EventBus requires for the
     * register call in initData to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the auto-rotate and headset rule after each configuration change.
        updateOrientationListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消广播注册
        if (headsetReceiver != null) {
            // The receiver exists only when no built-in emitter was found.
            unregisterReceiver(headsetReceiver);
        }

        ClickSoundHelper.release();

        // EventBus注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOrientationListener();
    }

    private void updateOrientationListener() {
        try {
            // The orientation listener runs only when system auto-rotate is on and IR output is
            // available. If the setting can't be read, the listener is left as it was.
            if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) != 0) {
                if (headsetPlugged) {
                    orientationListener.enable();
                } else {
                    orientationListener.disable();
                }
            } else {
                orientationListener.disable();
            }
        } catch (Settings.SettingNotFoundException e) {
        }
    }

    /**
     * 展示广告解锁遍历对码
     */
    private void showAdGate(int adType, String rewardAdId, String fullScreenAdId) {
        // A reward video resends the code only on success; a full-screen video resends it whatever
        // the result. Both clear adShowing first.
        if (adShowing) {
            return;
        }
        adShowing = true;
        if (adType == 0) {
            AdDisplayHelper.showRewardVideo(this, rewardAdId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean res) {
                    adShowing = false;
                    if (res) {
                        resendCurrentCode();
                    }
                }
            });
        } else {
            AdDisplayHelper.showFullScreenVideo(this, fullScreenAdId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean res) {
                    adShowing = false;
                    resendCurrentCode();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_ef_details;
    }


    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so hideLoading can be called at any time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
