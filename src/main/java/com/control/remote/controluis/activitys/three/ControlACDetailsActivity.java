/*
 * Runs an infrared remote screen for an air conditioner. It keeps the power, mode, temperature,
 * fan speed and swing state as strings and builds a state code from them on each button press or
 * slider change. It then finds an infrared pattern for that code, first in the local database and
 * otherwise through InfraredCodeDownloadPresenter, which answers in onInfraredCodeReceived or
 * onMatchError. Emission uses the phone's built-in emitter when there is one, otherwise an audio
 * file played through a plugged-in headset peripheral. With no saved remote, the power button
 * starts matching: a power-on code is sent for the current infrared type, and the user confirms it
 * or moves on to the next type. After each send, applyCode parses the sent code back into the
 * state fields and redraws the buttons.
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
import android.widget.LinearLayout;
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
import unnamed.HexUtil;
import unnamed.InfraredCodeDownloadPresenter;
import unnamed.InfraredCodeDownloadView;
import unnamed.InfraredDbHelper;
import unnamed.InfraredFileUtil;
import unnamed.InfraredUtil;
import unnamed.OrientationListener;
import unnamed.PermissionRequester;
import unnamed.RemoteControlHolder;
import unnamed.VibrateHelper;
import unnamed.TextViewHelper;
import unnamed.ToastUtils;

/**
 * 空调控制
 */
public class ControlACDetailsActivity extends BaseActivity<InfraredCodeDownloadPresenter> implements InfraredCodeDownloadView {
    @BindView(R.id.fl_ad_container)
    public FrameLayout flAdContainer;//广告
    @BindView(R.id.iv_title_back)
    public ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_btn_power)
    public ImageView ivBtnPower;

    @BindView(R.id.ll_y_btn_auto)
    public LinearLayout llyBtnAuto;
    @BindView(R.id.tv_btn_auto)
    public TextView tvBtnAuto;
    @BindView(R.id.ll_y_btn_dehumidification)
    public LinearLayout llyBtnDehumidification;
    @BindView(R.id.tv_btn_dehumidification)
    public TextView tvBtnDehumidification;
    @BindView(R.id.ll_y_btn_hot)
    public LinearLayout llyBtnHot;
    @BindView(R.id.tv_btn_hot)
    public TextView tvBtnHot;
    @BindView(R.id.ll_y_btn_refrigeration)
    public LinearLayout llyBtnRefrigeration;
    @BindView(R.id.tv_btn_refrigeration)
    public TextView tvBtnRefrigeration;
    @BindView(R.id.ll_y_btn_ventilation)
    public LinearLayout llyBtnVentilation;
    @BindView(R.id.tv_btn_ventilation)
    public TextView tvBtnVentilation;
    @BindView(R.id.ll_y_btn_sweep)
    public LinearLayout llyBtnSweep;
    @BindView(R.id.tv_btn_sweep)
    public TextView tvBtnSweep;

    @BindView(R.id.iv_btn_up_temp)
    public ImageView ivBtnUpTemp;
    @BindView(R.id.iv_btn_down_temp)
    public ImageView ivBtnDownTemp;
    @BindView(R.id.tv_current_temp)
    public TextView tvCurrentTemp;
    /**
     * The progress value is used directly, as a string, as the speed field of the built code in
     * setupSpeedBar.
     */
    @BindView(R.id.pb_speed)
    public HProgressBar pbSpeed;

    /**
     * Null means no remote has been matched yet; then only the power button does anything, and it
     * starts matching. Set from RemoteControlHolder in initData, or in showMatchTip after the user
     * confirms a match.
     */
    public LocalRemoteControlBean localRemote;//本地遥控器
    /**
     * These three ids go with every presenter request; infraredTypeId changes while matching as
     * typeIndex moves through the brand's type list.
     */
    public String controlId;
    public String brandId;
    public String infraredTypeId;
    /**
     * controlData and brandData are set only on the isAddData path. showMatchTip and
     * updateTypeTitle read them, and both are reached only while localRemote is null, which the
     * other path never leaves past initData.
     */
    public ConstrolDataBean controlData;
    public BrandListBean brandData;

    /**
     * Appended each time a pattern is saved to the database; lookups in sendCurrentCode query the
     * database, not this list.
     */
    public List<LocalInfraredCodeBean> infraredCodes = new ArrayList<>();

    /**
     * An empty string means there is nothing to send; sendCurrentCode returns early on it.
     */
    public String currentCode;//当前要发送的状态编码
    /**
     * These five fields are the inputs to InfraredUtil.AirConditioner.buildCode; after a send they
     * are replaced only in applyCode, by parsing the code that went out.
     */
    public String powerState = InfraredUtil.AirConditioner.Power.OFF;//电器默认关闭
    public String modelState = InfraredUtil.AirConditioner.Mode.AUTO;//电器默认自动模式
    /**
     * Stored as a hex string; the displayed degrees are its value plus temperatureOffset.
     */
    public String temperatureState = InfraredUtil.AirConditioner.Temperature.DEFAULT;//电器默认温度，十六进制
    public String speedState = InfraredUtil.AirConditioner.Speed.DEFAULT;//电器默认风速
    /**
     * The swing button cycles this value through "0", "1", "3" and back to "0".
     */
    public String sweepState = "0";//电器默认扫风状态

    /**
     * Set before each send and read by updateButtonUi to choose which mode button to highlight.
     */
    public int pendingViewId = -1;//最近点击的控件，-1为未点击
    public BroadcastReceiver headsetReceiver;//耳机插拔监听
    /**
     * Set to true for good when a built-in emitter exists; otherwise it follows the headset
     * broadcast.
     */
    public boolean headsetPlugged;//当前是否可发射红外（内置红外或耳机已插入）
    /**
     * Index into brandData's infrared type list while matching; it moves forward when the user
     * rejects a match or retries after an error.
     */
    public int typeIndex = 0;//当前列表下标
    public OrientationEventListener orientationListener;//屏幕方向监听
    public LoadingDailog loadingDialog;//加载框

    /**
     * The highest allowed temperature code is maxTemperatureCode - temperatureOffset = 16, so
     * codes 0 to 16 show as 16℃ to 32℃.
     */
    public int maxTemperatureCode = 32;//最高温度最大编码
    public int temperatureOffset = 16;//温度编码与实际温度的差值
    public ConnectScanDialog scanDialog;//扫描中dialog

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_ac_details;
    }

    @Override
    public void initView() {
        // The presenter gets this activity as its view, so its results come back through the
        // InfraredCodeDownloadView callbacks below.
        presenter = new InfraredCodeDownloadPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // True when the screen is opened to match a new remote from downloaded data; false when it
        // opens a saved remote.
        boolean isAddData = getIntent().getBooleanExtra("isAddData", false);
        if (isAddData) {
            controlData = getIntent().getParcelableExtra(ConstrolDataBean.class.getSimpleName());
            // Only the first brand is used. typeIndex starts at 0, so matching begins at the first
            // type and the title reads, for example, "(1/5)" for five types.
            brandData = controlData.getBrandList().get(0);
            controlId = controlData.getId();
            brandId = brandData.getId();
            infraredTypeId = brandData.getInfraredTypeList().get(typeIndex).getId();

            String titleIndexCount = "(" + (typeIndex + 1) + "/" + brandData.getInfraredTypeList().size() + ")";
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.infrared_code_set_title) + titleIndexCount);
            }
        } else {
            // For a saved remote, the three ids are taken back out of the stored equipment id.
            localRemote = RemoteControlHolder.currentControl;
            if (localRemote == null) {
                finish();
                return;
            } else {
                controlId = LocalRemoteControlBean.getControlDataBeanId(localRemote.getEquipmentId());
                brandId = LocalRemoteControlBean.getBrandListBeanId(localRemote.getEquipmentId());
                infraredTypeId = LocalRemoteControlBean.getInfraredTypeListBeanId(localRemote.getEquipmentId());
                // Only the power state is restored from the saved remote; mode, temperature, speed
                // and swing start from the defaults.
                if (!localRemote.isPowerOpen()) {
                    powerState = InfraredUtil.AirConditioner.Power.OFF;
                    ivBtnPower.setImageResource(R.mipmap.ic_btn_power_n);
                } else {
                    powerState = InfraredUtil.AirConditioner.Power.ON;
                    ivBtnPower.setImageResource(R.mipmap.ic_btn_power_o);
                }
                tvTitle.setText(getString(R.string.infrared_code_set_title));
            }
        }

        //耳机插拔广播注册
        registerHeadsetReceiver();

        //初始化屏幕方向监听
        orientationListener = new OrientationListener(this, SensorManager.SENSOR_DELAY_NORMAL);

        // The dialog can be dismissed with back or by touching outside; showLoading and
        // hideLoading drive it.
        LoadingDailog.Builder loadingBuilder = new LoadingDailog.Builder(this);
        loadingBuilder.setShowMessage(false);
        loadingBuilder.setCancelable(true);
        loadingBuilder.setCancelOutside(true);
        loadingDialog = loadingBuilder.create();

        // The slider listener needs powerState and the other fields, which are set above.
        setupSpeedBar();

        // The check keeps a second register call from failing, since EventBus rejects a subscriber
        // that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }


    @OnClick({R.id.iv_title_back, R.id.ll_y_btn_hot, R.id.ll_y_btn_refrigeration,
            R.id.ll_y_btn_ventilation, R.id.ll_y_btn_sweep, R.id.ll_y_btn_dehumidification, R.id.ll_y_btn_auto,
            R.id.iv_btn_down_temp, R.id.iv_btn_power, R.id.iv_btn_up_temp})
    public void onViewClicked(View view) {
        // Back only navigates. Every other button plays a click sound and vibrates, then either
        // starts matching or builds a code and sends it.
        switch (view.getId()) {
            case R.id.iv_title_back://返回
                onBackPressed();
                break;
            default:
                ClickSoundHelper.onButtonClick(this);
                VibrateHelper.onButtonClick(this);
                // With no matched remote, only the power button starts a scan; every other button
                // shows a hint and sends nothing.
                if (localRemote == null) {//如果未匹配成功
                    if (view.getId() == R.id.iv_btn_power) {//开关按钮可点击
                        startScan();
                    } else {//非开关按钮，不可点击，提示语
                        ToastUtils.show("请点击开关按钮进行匹配");
                    }
                    return;
                }
                // While the appliance is off, only the power button goes on. The slider listener
                // has the same guard.
                if (view.getId() != R.id.iv_btn_power && InfraredUtil.AirConditioner.Power.OFF.equals(powerState)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_y_btn_hot://制热
                        // Mode buttons change only the mode part of the code. modelState itself
                        // changes only when applyCode parses the sent code.
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, InfraredUtil.AirConditioner.Mode.HEAT,
                                temperatureState, speedState, sweepState);

                        break;
                    case R.id.ll_y_btn_refrigeration://制冷
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, InfraredUtil.AirConditioner.Mode.COOL,
                                temperatureState, speedState, sweepState);

                        break;
                    case R.id.ll_y_btn_ventilation://送风
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, InfraredUtil.AirConditioner.Mode.FAN,
                                temperatureState, speedState, sweepState);

                        break;
                    case R.id.ll_y_btn_sweep://扫风，状态循环切换
                        // Maps the stored swing value to a position in the cycle; any other value
                        // leaves sweepId at -1.
                        int sweepId = -1;
                        String sweepCode = sweepState;
                        switch (sweepCode) {
                            case "0":
                                sweepId = 0;
                                break;
                            case "1":
                                sweepId = 1;
                                break;
                            case "3":
                                sweepId = 2;
                                break;
                        }
                        // Steps to the next value, for example "1" becomes "3". With sweepId -1 no
                        // case matches, sweepCode keeps the current value, and the built code
                        // equals the current state.
                        switch (sweepId) {
                            case 0:
                                sweepCode = "1";
                                break;
                            case 1:
                                sweepCode = "3";
                                break;
                            case 2:
                                sweepCode = "0";
                                break;
                        }
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, modelState,
                                temperatureState, speedState, sweepCode);

                        break;
                    case R.id.ll_y_btn_dehumidification://除湿
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, InfraredUtil.AirConditioner.Mode.DRY,
                                temperatureState, speedState, sweepState);

                        break;
                    case R.id.ll_y_btn_auto://自动
                        currentCode = InfraredUtil.AirConditioner.buildCode(powerState, InfraredUtil.AirConditioner.Mode.AUTO,
                                temperatureState, speedState, sweepState);

                        break;
                    case R.id.iv_btn_down_temp://温度减
                        // AUTO mode disables temperature changes, and code 0 is the floor. For
                        // example, code "0" gives -1 < 0, so currentCode becomes "" and nothing is
                        // sent.
                        if (InfraredUtil.AirConditioner.Mode.AUTO.equals(modelState)
                                || Integer.valueOf(temperatureState, 16) - 1
                                < 0) {
                            currentCode = "";
                        } else {
                            // Example: "a" parses to 10; 9 goes to HexUtil.toHexString and into
                            // the new code.
                            int d = Integer.valueOf(temperatureState, 16);
                            d -= 1;
                            String downTempCode = HexUtil.toHexString(d);

                            currentCode = InfraredUtil.AirConditioner.buildCode(powerState, modelState,
                                    downTempCode, speedState, sweepState);

                        }
                        break;
                    case R.id.iv_btn_power://开关

                        // Power uses fixed on and off codes instead of buildCode; applyCode reads
                        // the new state back out of them.
                        if (InfraredUtil.AirConditioner.Power.OFF.equals(powerState)) {
                            currentCode = InfraredUtil.AirConditioner.getPowerOnCode();
                        } else {
                            currentCode = InfraredUtil.AirConditioner.getPowerOffCode();
                        }

                        break;
                    case R.id.iv_btn_up_temp://温度加
                        // Example: code "f" is 15, and 15 + 1 = 16 is not above 32 - 16, so the
                        // step is allowed. Code 16 would give 17 > 16, so currentCode becomes "".
                        if (InfraredUtil.AirConditioner.Mode.AUTO.equals(modelState)
                                || Integer.valueOf(temperatureState, 16) + 1
                                > (maxTemperatureCode - temperatureOffset)) {
                            currentCode = "";
                        } else {
                            int u = Integer.valueOf(temperatureState, 16);
                            u += 1;
                            String upTempCode = HexUtil.toHexString(u);
                            currentCode = InfraredUtil.AirConditioner.buildCode(powerState, modelState,
                                    upTempCode, speedState, sweepState);

                        }
                        break;
                }
                // This is set even when currentCode is empty. In that case sendCurrentCode returns
                // early, so no UI update happens.
                pendingViewId = view.getId();
                sendCurrentCode();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation can change whether the orientation listener should run, so the check is
        // repeated here.
        updateRotationListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销耳机插拔广播
        if (headsetReceiver != null) {
            // A receiver exists only on devices without a built-in emitter, which is why the call
            // is guarded by the null check.
            unregisterReceiver(headsetReceiver);
        }
        ClickSoundHelper.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is turned off while in the background; onResume decides again whether to
        // turn it on.
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns the listener on only if auto-rotate is on and infrared output is available.
        updateRotationListener();
    }


    @Override
    public void onInfraredCodeReceived(InfraredCodeDataBean data, String code) {
        // Once matched, each downloaded pattern is stored under the remote's id and code, so the
        // same code is later served from the database in sendCurrentCode.
        if (localRemote != null) {
            LocalInfraredCodeBean infraredCodeBean = new LocalInfraredCodeBean(localRemote.getId(), code, data.getInfraredCode());
            if (InfraredDbHelper.saveInfraredCode(this, infraredCodeBean)) {
                infraredCodes.add(infraredCodeBean);
            }
        }
        // The pattern is sent even while matching. In that case nothing is stored here; onConfirm
        // in showMatchTip saves it once the user accepts.
        transmitIr(data.getInfraredCode(), code);
    }

    @Override
    public void onMatchError(String retMsg) {
        // Only while matching, and only for one of these two server messages, does the user get a
        // retry dialog. Other errors, or any error for a matched remote, show nothing here.
        if (localRemote == null && (retMsg.equals("红外码未获取到!") || retMsg.contains("电器品牌未获取到"))) {
            new MatchFailTipDialog(this, new MatchFailTipDialog.RetryListener() {
                @Override
                public void onRetry() {
                    // Retry moves to the next infrared type; updateTypeTitle steps back if the
                    // list is used up.
                    typeIndex++;
                    updateTypeTitle();
                }
            }).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so repeated calls do nothing.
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

    /**
     * 点击开关按钮进行匹配扫描
     */
    public final void startScan() {
        // When the "scan_video_ad" config is on, matching waits behind a scan dialog whose lock
        // button plays an ad; onScanSuccess goes on after the ad.
        if (AdConfigs.getInstance().isAdConfigsDisplay("scan_video_ad")) {//开启广告
            scanDialog = new ConnectScanDialog(this);
            scanDialog.setListener(new ConnectScanDialog.OnLockClickListener() {
                @Override
                public void onLockClick() {
                    // The configured ad type chooses reward video (0) or full-screen video (any
                    // other value) in showRewardGate.
                    showRewardGate(AdConfigs.getInstance().getAdConfigsType("scan_video_ad")
                            , "YOUR_REWARD_AD_SLOT_ID", "YOUR_FULLSCREEN_AD_SLOT_ID");
                }
            });
            scanDialog.show();
        } else {
            // Without a built-in emitter or a plugged headset, the user is told to connect the
            // peripheral instead of matching.
            if (!isIrAvailable()) {
                new ConnectPeripTipDialog(this).show();
            } else {
                // This always goes to the server: with no matched remote there is no id to look up
                // stored patterns. It mirrors onScanSuccess.
                currentCode = InfraredUtil.AirConditioner.getPowerOnCode();
                //向外发码，
                pendingViewId = R.id.iv_btn_power;
                if (presenter != null)
                    presenter.requestInfraredCode(controlId, brandId, infraredTypeId, currentCode);
            }
        }
    }

    /**
     * Sends currentCode, using a stored pattern if there is one and otherwise asking the
     * presenter. It expects localRemote to be set, since the lookup uses its id.
     */
    public final void sendCurrentCode() {
        if (!isIrAvailable()) {
            new ConnectPeripTipDialog(this).show();
        } else {
            // Empty codes come from blocked temperature steps; returning here skips the lookup and
            // the UI update.
            if (TextUtils.isEmpty(currentCode))
                return;
            //优先使用本地保存的红外码，没有则向服务端请求
            List<LocalInfraredCodeBean> infraredCodeBeans = InfraredDbHelper.queryInfraredCodes(this, localRemote.getId(), currentCode);
            // If several rows match, the first one is used.
            if (infraredCodeBeans != null && infraredCodeBeans.size() > 0) {
                String infraredCode = infraredCodeBeans.get(0).getInfraredCode();
                transmitIr(infraredCode, currentCode);
            } else {
                // The downloaded pattern comes back through onInfraredCodeReceived, which stores
                // it and emits it.
                if (presenter != null)
                    presenter.requestInfraredCode(controlId, brandId, infraredTypeId, currentCode);
            }
        }
    }

    /**
     * 注册插拔广播
     */
    public final void registerHeadsetReceiver() {
        // Any exception from the IR service or the receiver registration is swallowed;
        // headsetPlugged then stays false.
        try {
            ConsumerIrManager mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            // With a built-in emitter no receiver is registered, and output counts as always
            // available.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                headsetPlugged = true;
            } else {
                // The receiver's callback keeps headsetPlugged in step with plug and unplug
                // events.
                headsetReceiver = new MyHeadsetPeripBroadcastReceiver(new MyHeadsetPeripBroadcastReceiver.HeadsetStateCallback() {
                    @Override
                    public void onStateChanged(boolean headsetState) {
                        headsetPlugged = headsetState;
                    }
                });
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_HEADSET_PLUG);
                // Registered here and unregistered in onDestroy.
                registerReceiver(headsetReceiver, filter);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 滑动条改变监听，滑动条控制当前风速状态
     */
    public final void setupSpeedBar() {
        // Each change of the slider builds and sends a code at once, with the progress value as
        // the speed.
        pbSpeed.setProgressListener(new HProgressBar.ProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                // While off, slider moves send nothing and leave the state unchanged.
                if (InfraredUtil.AirConditioner.Power.OFF.equals(powerState)) {
                    return;
                }
                pendingViewId = R.id.pb_speed;
                // Marks the slider as the source so that updateButtonUi leaves the mode highlights
                // as they are.
                String currentSpeedCode = String.valueOf(progress);
                currentCode = InfraredUtil.AirConditioner.buildCode(powerState, modelState,
                        temperatureState, currentSpeedCode, sweepState);

                sendCurrentCode();
            }
        });
    }

    /**
     * 判断红外是否可发射
     *
     * @return 返回是否可发射
     */
    public final boolean isIrAvailable() {
        // Checks the built-in emitter first, then the headset state tracked by the broadcast
        // receiver.
        ConsumerIrManager mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (mCIR != null && mCIR.hasIrEmitter()) {
            return true;
        } else {
            return headsetPlugged;
        }
    }

    /**
     * 扫描成功,发红外码
     */
    public final void onScanSuccess() {
        // Called when an ad finishes; closes the scan dialog before sending the power-on code.
        if (scanDialog != null) {
            scanDialog.dismiss();
        }
        // The same availability check as in startScan, since the peripheral may have been
        // unplugged while the ad played.
        if (!isIrAvailable()) {//没有信号源，发不了码
            new ConnectPeripTipDialog(this).show();
        } else {
            currentCode = InfraredUtil.AirConditioner.getPowerOnCode();
            pendingViewId = R.id.iv_btn_power;
            if (presenter != null)
                presenter.requestInfraredCode(controlId, brandId, infraredTypeId, currentCode);
        }
    }

    /**
     * Emits a pattern and then either asks the user to confirm the match or, for a matched remote,
     * applies the code to the on-screen state. The currentCode parameter hides the field of the
     * same name.
     */
    public final void transmitIr(String infraredCode, String currentCode) {
        ConsumerIrManager mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (mCIR != null && mCIR.hasIrEmitter()) {
            // Built-in path: sends the pattern, then updates the UI at once.
            InfraredUtil.transmit(mCIR, infraredCode);
            // A null localRemote means this send is a matching trial, so the user is asked whether
            // the appliance responded.
            if (localRemote == null) {
                showMatchTip(infraredCode);
            } else {
                applyCode(currentCode);
            }
        } else if (headsetPlugged) {
            // The headset path shows dialogs and works asynchronously, so nothing is started once
            // the activity is destroyed.
            if (isDestroyed())//判断是否已经释放
                return;
            // Storage permission is needed to write the pattern as an audio file. If it is denied,
            // nothing is played and the state is unchanged.
            new PermissionRequester(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // The pattern is written to a file and played, so the headset
                                // peripheral emits it.
                                InfraredFileUtil.play(InfraredUtil.createCodeFile(
                                        ControlACDetailsActivity.this, infraredCode));
                                if (localRemote == null) {
                                    showMatchTip(infraredCode);
                                } else {
                                    applyCode(currentCode);
                                }
                            }
                        }
                    });
        } else {
            // Neither output is available, so the user is asked to connect the peripheral.
            new ConnectPeripTipDialog(this).show();
        }
    }

    public boolean adShowing;

    /**
     * 展示广告
     */
    public final void showRewardGate(int adStyle, String rewardSlotId, String fullScreenSlotId) {
        // adShowing blocks a second ad while one is showing. Each ad callback clears it.
        if (adShowing)
            return;
        adShowing = true;
        // Style 0 goes on to onScanSuccess only when the reward result reports success.
        if (adStyle == 0) {
            AdDisplayHelper.showRewardVideo(this, rewardSlotId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean success) {
                    adShowing = false;
                    if (success) {
                        onScanSuccess();
                    }
                }
            });
        } else {
            // The full-screen ad goes on to onScanSuccess whatever its result.
            AdDisplayHelper.showFullScreenVideo(this, fullScreenSlotId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean success) {
                    adShowing = false;
                    onScanSuccess();
                }
            });
        }

    }

    /**
     * 显示匹配提示
     */

    public final void showMatchTip(String code) {
        // Shows the emitted pattern and lets the user accept the current infrared type or reject
        // it.
        MatchTipDiaog matchTipDiaog = new MatchTipDiaog(this);
        matchTipDiaog.setListener(new MatchTipDiaog.MatchTipListener() {
            @Override
            public void onConfirm(String code) {
                // The new remote's equipment id combines the control, brand and current type ids,
                // the same ids initData later reads back out for a saved remote.
                String createEquipmentId = LocalRemoteControlBean.createEquipmentId(controlId, brandId, infraredTypeId);
                StringBuilder remoteName = new StringBuilder(brandData.getName());
                remoteName.append(getString(R.string.remote_name_end));
                LocalRemoteControlBean localRemoteControlBean = new LocalRemoteControlBean(controlData.getCode(), brandData.getName(), remoteName.toString(), createEquipmentId);
                // Nothing else happens if saving the remote fails, so the screen stays in matching
                // mode.
                if (InfraredDbHelper.saveRemoteControl(ControlACDetailsActivity.this, localRemoteControlBean)) {
                    // The "(n/N)" counter is removed once a remote is matched.
                    tvTitle.setText(getString(R.string.infrared_code_set_title));
                    //更新UI
                    applyCode(currentCode);
                    // localRemote is assigned after applyCode, so the applyCode call just above
                    // does not update a saved power flag.
                    localRemote = localRemoteControlBean;
                    // Tells other EventBus subscribers that a remote was matched and saved.
                    EventBus.getDefault().post(new EventBusMessage("matchInfraredCodeSuccess"));
                    // The confirmed pattern is stored under the new remote's id, so the power-on
                    // code is served locally from then on.
                    if (!TextUtils.isEmpty(code)) {
                        LocalInfraredCodeBean infraredCodeBean = new LocalInfraredCodeBean(localRemote.getId(), currentCode, code);
                        if (InfraredDbHelper.saveInfraredCode(ControlACDetailsActivity.this, infraredCodeBean)) {
                            infraredCodes.add(infraredCodeBean);
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                // Rejecting the pattern moves matching on to the next infrared type.
                typeIndex++;
                updateTypeTitle();
            }
        });
        // The dialog shows the emitted pattern and receives it back as the argument of onConfirm.
        matchTipDiaog.setMessage(code);
        matchTipDiaog.show();
    }

    /**
     * 更新品牌列表下标
     */
    public final void updateTypeTitle() {
        // Example: with 3 types, typeIndex 2 becomes 3, which is not < 3, so it steps back to 2
        // and a "no match" toast appears.
        if (typeIndex < brandData.getInfraredTypeList().size()) {
            infraredTypeId = brandData.getInfraredTypeList().get(typeIndex).getId();
            String titleIndexCount = "(" + (typeIndex + 1) + "/" + brandData.getInfraredTypeList().size() + ")";
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.infrared_code_set_title) + titleIndexCount);
            }
        } else {
            // Stepping back keeps typeIndex a valid index, so infraredTypeId stays on the last
            // type.
            typeIndex--;
            ToastUtils.show(getString(R.string.set_none_match));
        }
    }

    /**
     * 更新点击UI
     */
    public final void updateButtonUi() {
        // Speed and temperature changes leave the mode highlights as they are.
        if (pendingViewId == R.id.pb_speed
                || pendingViewId == R.id.iv_btn_up_temp
                || pendingViewId == R.id.iv_btn_down_temp) {
            return;
        }

        // Only the button whose id equals pendingViewId is highlighted; the others are reset. A
        // power press matches none of them, so it clears all six.
        if (pendingViewId == R.id.ll_y_btn_hot) {
            llyBtnHot.setBackgroundResource(R.drawable.bg_btn_checked);
            TextViewHelper.setDrawable(this, tvBtnHot, R.mipmap.ic_test_fun);
            tvBtnHot.setTextColor(getResources().getColor(R.color.txt_checked));
        } else {
            llyBtnHot.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnHot, R.mipmap.ic_test_fun_n);
            tvBtnHot.setTextColor(getResources().getColor(android.R.color.white));
        }

        if (pendingViewId == R.id.ll_y_btn_refrigeration) {
            llyBtnRefrigeration.setBackgroundResource(R.drawable.bg_btn_checked2);
            TextViewHelper.setDrawable(this, tvBtnRefrigeration, R.mipmap.ic_test_fun2);
            tvBtnRefrigeration.setTextColor(getResources().getColor(R.color.txt_checked2));
        } else {
            llyBtnRefrigeration.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnRefrigeration, R.mipmap.ic_test_fun2_n);
            tvBtnRefrigeration.setTextColor(getResources().getColor(android.R.color.white));
        }

        if (pendingViewId == R.id.ll_y_btn_ventilation) {
            llyBtnVentilation.setBackgroundResource(R.drawable.bg_btn_checked4);
            TextViewHelper.setDrawable(this, tvBtnVentilation, R.mipmap.ic_test_fun4);
            tvBtnVentilation.setTextColor(getResources().getColor(R.color.txt_checked4));
        } else {
            llyBtnVentilation.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnVentilation, R.mipmap.ic_test_fun4_n);
            tvBtnVentilation.setTextColor(getResources().getColor(android.R.color.white));
        }

        if (pendingViewId == R.id.ll_y_btn_sweep) {
            llyBtnSweep.setBackgroundResource(R.drawable.bg_btn_checked3);
            TextViewHelper.setDrawable(this, tvBtnSweep, R.mipmap.ic_test_fun3);
            tvBtnSweep.setTextColor(getResources().getColor(R.color.txt_checked3));
        } else {
            llyBtnSweep.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnSweep, R.mipmap.ic_test_fun3_n);
            tvBtnSweep.setTextColor(getResources().getColor(android.R.color.white));
        }

        if (pendingViewId == R.id.ll_y_btn_dehumidification) {
            llyBtnDehumidification.setBackgroundResource(R.drawable.bg_btn_checked5);
            TextViewHelper.setDrawable(this, tvBtnDehumidification, R.mipmap.ic_test_fun5);
            tvBtnDehumidification.setTextColor(getResources().getColor(R.color.txt_checked5));
        } else {
            llyBtnDehumidification.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnDehumidification, R.mipmap.ic_test_fun5_n);
            tvBtnDehumidification.setTextColor(getResources().getColor(android.R.color.white));
        }

        if (pendingViewId == R.id.ll_y_btn_auto) {
            llyBtnAuto.setBackgroundResource(R.drawable.bg_btn_checked6);
            TextViewHelper.setDrawable(this, tvBtnAuto, R.mipmap.ic_test_fun6);
            tvBtnAuto.setTextColor(getResources().getColor(R.color.txt_checked6));
        } else {
            llyBtnAuto.setBackgroundResource(R.drawable.bg_btn_null);
            TextViewHelper.setDrawable(this, tvBtnAuto, R.mipmap.ic_test_fun6_n);
            tvBtnAuto.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    /**
     * 更新横竖屏监听
     */
    public final void updateRotationListener() {
        try {
            // The orientation listener runs only when system auto-rotate is on and infrared output
            // is available. If the setting cannot be read, the listener keeps its current state.
            if (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) != 0
                    && headsetPlugged) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        } catch (Settings.SettingNotFoundException e) {
        }
    }

    /**
     * 按状态编码更新当前状态和UI
     */

    public final void applyCode(String currentCode) {
        // When the code equals the current state rebuilt, nothing is parsed or redrawn. This
        // happens, for example, after a swing press with an unknown swing value.
        if (currentCode.equals(InfraredUtil.AirConditioner.buildCode(powerState, modelState, temperatureState, speedState, sweepState)))
            return;
        // All five fields are taken from the sent code, so the state matches what was actually
        // emitted.
        powerState = InfraredUtil.AirConditioner.getValue(currentCode, "POWER");
        modelState = InfraredUtil.AirConditioner.getValue(currentCode, "MODEL");
        temperatureState = InfraredUtil.AirConditioner.getValue(currentCode, "TEMPERATURE");
        speedState = InfraredUtil.AirConditioner.getValue(currentCode, "SPEED");
        sweepState = InfraredUtil.AirConditioner.getValue(currentCode, "SWEEP");

        // When off, the display shows a fixed 26℃ and the power icon switches to its off image.
        if (InfraredUtil.AirConditioner.Power.OFF.equals(powerState)) {
            tvCurrentTemp.setText("26℃");
            ivBtnPower.setImageResource(R.mipmap.ic_btn_power_n);
            if (localRemote != null) {
                localRemote.setPowerOpen(false);
            }
        } else {
            // The temperature is parsed from hex; the displayed degrees are this value plus
            // temperatureOffset.
            int currentTemp = Integer.valueOf(temperatureState, 16);
            // Reads only the first character of the displayed text as a number. For example, "26℃"
            // gives 2.
            int currentTempText = Integer.valueOf(tvCurrentTemp.getText().toString().substring(0, 1));
            // Example: code "a" is 10; the displayed "26℃" gives 2 - 16 = -14, which is not 10, so
            // the text is set to (10 + 16) + "℃" = "26℃".
            if (currentTemp != (currentTempText - temperatureOffset)) {
                tvCurrentTemp.setText((currentTemp + temperatureOffset) + "℃");
            }
            ivBtnPower.setImageResource(R.mipmap.ic_btn_power_o);
            if (localRemote != null) {
                localRemote.setPowerOpen(true);
            }
        }
        //更新按钮UI
        updateButtonUi();
    }
}
