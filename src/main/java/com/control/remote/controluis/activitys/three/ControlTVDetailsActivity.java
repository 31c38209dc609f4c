/*
 * Drives a TV remote screen that either matches an infrared code set for a new brand or sends key
 * codes for a saved remote. Clicks in onViewClicked set currentKeyCode. sendKeyCode then uses a
 * code stored in the local database, or asks the presenter for one. onInfraredCodeReceived passes
 * a fetched code to sendInfraredCode, which transmits it through a built-in IR emitter or plays a
 * generated code file through the headset jack. While no remote is saved, only power works: each
 * sent code opens a match dialog, where confirm saves the remote and cancel steps typeIndex to the
 * brand's next infrared type.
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

public class ControlTVDetailsActivity extends BaseActivity<InfraredCodePresenter> implements InfraredCodeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_btn_power)
    ImageView ivBtnPower;

    @BindView(R.id.fl_ad_container)
    FrameLayout flAdContainer;

    /**
     * Set only when the screen opens with isAddData: the catalogue entry being matched and its
     * first brand, both read again when a match is confirmed.
     */
    private ConstrolDataBean controlData;
    private BrandListBean brandList;
    /**
     * These three ids name the remote to the presenter; createEquipmentId joins them when a remote
     * is saved, and initData splits them back out of a saved remote's equipment id.
     */
    private String controlDataId;
    private String brandId;
    private String infraredTypeId;

    /**
     * Null while matching a new brand; this null decides whether a sent code opens the match
     * dialog and whether only the power button responds.
     */
    private LocalRemoteControlBean remoteControl;
    /**
     * Codes saved while this screen is open; entries are only ever appended.
     */
    private List<LocalInfraredCodeBean> infraredCodes = new ArrayList<>();
    /**
     * Position in the brand's infrared type list, starting at the first type; a rejected match or
     * a failed fetch increments it, and updateTitle keeps it within the list.
     */
    private int typeIndex = 0;
    private String currentKeyCode;
    private BroadcastReceiver headsetReceiver;
    /**
     * True when a built-in emitter is found at start; otherwise it follows the headset receiver's
     * callback, and updateAutoRotate also reads it.
     */
    private boolean irAvailable;

    private OrientationEventListener orientationListener;

    private LoadingDailog loadingDialog;
    private ConnectScanDialog scanDialog;

    /**
     * powerOpen is the power state shown on the button; powerPending is set only by a power press
     * and makes togglePower flip powerOpen, so other keys leave it unchanged.
     */
    private boolean powerOpen;
    private boolean powerPending;

    /**
     * First step of matching. When the scan ad is switched on, a dialog puts the request behind an
     * ad whose callback ends in requestPowerCode; otherwise the power code is requested straight
     * away.
     */
    private void startDeviceScan() {
        if (AdConfigs.getInstance().isAdConfigsDisplay("scan_video_ad")) {
            scanDialog = new ConnectScanDialog(this);
            scanDialog.setListener(new ConnectScanDialog.OnLockClickListener() {
                @Override
                public void onLockClick() {
                    // The configured ad type picks a full-screen or a reward video; both unit id
                    // strings are passed and showAdDialog uses one of them.
                    showAdDialog(AdConfigs.getInstance().getAdConfigsType("scan_video_ad"),
                            "REWARD_AD_UNIT_ID",
                            "INTERSTITIAL_AD_UNIT_ID");
                }
            });
            scanDialog.show();
        } else {
            if (!isIrSupported()) {
                new ConnectPeripTipDialog(this).show();
                return;
            }
            currentKeyCode = InfraredUtil.Key.power;
            if (presenter != null) {
                presenter.requestInfraredCode(controlDataId, brandId, infraredTypeId, currentKeyCode);
            }
        }
    }

    /**
     * The body is empty; the registration in initData and the removal in onDestroy are what keep
     * this activity on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }

    /**
     * Only reached from onViewClicked after remoteControl is known non-null. It sends the first
     * code stored in the database for this remote and key, and fetches from the presenter only
     * when none is stored; an empty key does nothing.
     */
    private void sendKeyCode() {
        if (!isIrSupported()) {
            new ConnectPeripTipDialog(this).show();
            return;
        }
        if (TextUtils.isEmpty(currentKeyCode)) {
            return;
        }
        List<LocalInfraredCodeBean> codes = InfraredDbHelper.queryInfraredCodes(this,
                remoteControl.getId(), currentKeyCode);
        if (codes != null && codes.size() > 0) {
            sendInfraredCode(codes.get(0).getInfraredCode());
        } else {
            // A fetched code arrives in onInfraredCodeReceived, which stores it so the next press
            // finds it in the database.
            if (presenter != null) {
                presenter.requestInfraredCode(controlDataId, brandId, infraredTypeId, currentKeyCode);
            }
        }
    }

    /**
     * Sets irAvailable once at start-up. Without a built-in emitter it keeps the receiver in
     * headsetReceiver so onDestroy can unregister it; any exception is swallowed and leaves
     * irAvailable false.
     */
    private void checkIrEmitter() {
        try {
            ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            if (irManager != null && irManager.hasIrEmitter()) {
                irAvailable = true;
                return;
            }
            // Without a built-in emitter, follow the headset jack for an external IR accessory
            headsetReceiver = new MyHeadsetPeripBroadcastReceiver(new MyHeadsetPeripBroadcastReceiver.HeadsetStateCallback() {
                @Override
                public void onStateChanged(boolean mic) {
                    // Each report from the receiver replaces the flag, so sends check the latest
                    // plug state.
                    irAvailable = mic;
                }
            });
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(headsetReceiver, intentFilter);
        } catch (Exception ignored) {
        }
    }

    /**
     * Queries the built-in emitter on every call and falls back to the headset-driven flag.
     */
    private boolean isIrSupported() {
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager != null && irManager.hasIrEmitter()) {
            return true;
        }
        return irAvailable;
    }

    /**
     * Continues after an ad: closes the scan dialog, then fetches the power code for the current
     * infrared type, or shows the accessory tip when there is no IR output.
     */
    private void requestPowerCode() {
        if (scanDialog != null) {
            scanDialog.dismiss();
        }
        if (!isIrSupported()) {
            new ConnectPeripTipDialog(this).show();
            return;
        }
        currentKeyCode = InfraredUtil.Key.power;
        if (presenter != null) {
            presenter.requestInfraredCode(controlDataId, brandId, infraredTypeId, currentKeyCode);
        }
    }

    /**
     * A built-in emitter transmits the code directly. Otherwise, when the accessory is present,
     * the code is written to a file and played once the storage permission is granted. On either
     * path a new brand then gets the match dialog and a saved remote gets togglePower.
     */
    private void sendInfraredCode(final String code) {
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager != null && irManager.hasIrEmitter()) {
            InfraredUtil.transmit(irManager, code);
            if (remoteControl == null) {
                showMatchDialog(code);
            } else {
                togglePower();
            }
            return;
        }
        if (!irAvailable) {
            new ConnectPeripTipDialog(this).show();
            return;
        }
        // The permission request needs a live activity, so a destroyed one stops here.
        if (isDestroyed()) {
            return;
        }
        new PermissionRequester(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A refused permission sends nothing and opens no dialog.
                if (aBoolean) {
                    InfraredFileUtil.play(InfraredUtil.createCodeFile(ControlTVDetailsActivity.this, code));
                    if (remoteControl == null) {
                        showMatchDialog(code);
                    } else {
                        togglePower();
                    }
                }
            }
        });
    }

    /**
     * Stops a second ad from starting while one is on screen; each ad callback clears it.
     */
    private boolean adShowing;

    private void showAdDialog(int type, String rewardAdCodeId, String insertAdCodeId) {
        if (adShowing) {
            return;
        }
        adShowing = true;
        // A non-zero type shows a full-screen video and continues whatever the result; a reward
        // video continues only when it is watched to the end.
        if (type != 0) {
            AdDisplayHelper.showFullScreenVideo(this, insertAdCodeId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean isCompleted) {
                    adShowing = false;
                    requestPowerCode();
                }
            });
        } else {
            AdDisplayHelper.showRewardVideo(this, rewardAdCodeId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean isCompleted) {
                    adShowing = false;
                    if (isCompleted) {
                        requestPowerCode();
                    }
                }
            });
        }
    }

    /**
     * Asks the user whether the device reacted to the code just sent.
     */
    private void showMatchDialog(String code) {
        MatchTipDiaog diaog = new MatchTipDiaog(this);
        diaog.setListener(new MatchTipDiaog.MatchTipListener() {
            @Override
            public void onCancel() {
                // A rejection moves to the brand's next infrared type; the user presses power
                // again to try it.
                typeIndex++;
                updateTitle();
            }

            @Override
            public void onConfirm(String message) {
                // The equipment id packs the three ids, which initData later splits back out when
                // the saved remote is opened.
                String equipmentId = LocalRemoteControlBean.createEquipmentId(controlDataId, brandId, infraredTypeId);
                StringBuilder deviceName = new StringBuilder();
                deviceName.append(brandList.getName()).append(getString(R.string.setting));
                LocalRemoteControlBean model = new LocalRemoteControlBean(controlData.getCode(), brandList.getName(), deviceName.toString(), equipmentId);
                boolean save = InfraredDbHelper.saveRemoteControl(ControlTVDetailsActivity.this, model);
                // If the save fails, the screen stays in matching mode.
                if (!save) {
                    return;
                }
                tvTitle.setText(getString(R.string.tv_remote_control));
                // remoteControl is still null here, so togglePower does not store powerOpen in
                // the model.
                togglePower();
                // From here on, clicks take the saved-remote path in onViewClicked.
                remoteControl = model;
                // Lets other subscribers know a remote was added; this activity's own handler
                // ignores the message.
                EventBus.getDefault().post(new EventBusMessage("matchInfraredCodeSuccess"));
                // A non-empty message is stored as the new remote's code for currentKeyCode, so
                // later presses read it from the database.
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                LocalInfraredCodeBean codes = new LocalInfraredCodeBean(remoteControl.getId(), currentKeyCode, message);
                boolean isSuccess = InfraredDbHelper.saveInfraredCode(ControlTVDetailsActivity.this, codes);
                if (!isSuccess) {
                    return;
                }
                infraredCodes.add(codes);
            }
        });
        diaog.setMessage(code);
        diaog.show();
    }

    @Override
    public void onMatchError(String errMsg) {
        // Only acts while matching; for a saved remote errors are ignored. Only the two listed
        // messages open the retry dialog, and retry steps to the next infrared type the same way a
        // rejected match does. errMsg must be non-null because equals is called on it.
        if (remoteControl == null) {
            if (errMsg.equals("红外码未获取到!") || errMsg.contains("电器品牌未获取到")) {
                MatchFailTipDialog dialog = new MatchFailTipDialog(this, new MatchFailTipDialog.RetryListener() {
                    @Override
                    public void onRetry() {
                        typeIndex++;
                        updateTitle();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onInfraredCodeReceived(InfraredCodeDataBean codeData) {
        // A saved remote caches the fetched code before sending it; during matching nothing is
        // stored until the user confirms.
        if (remoteControl != null) {
            LocalInfraredCodeBean codes = new LocalInfraredCodeBean(remoteControl.getId(), currentKeyCode, codeData.getInfraredCode());
            boolean result = InfraredDbHelper.saveInfraredCode(this, codes);
            if (result) {
                infraredCodes.add(codes);
            }
        }
        sendInfraredCode(codeData.getInfraredCode());
    }

    @Override
    public void hideLoading() {
        // Both loading methods tolerate being called before initData creates the dialog.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_details_tv;
    }

    @Override
    public void initView() {
        // The presenter reports back through this activity's InfraredCodeView methods.
        presenter = new InfraredCodePresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // isAddData selects matching mode, using the first brand and its first infrared type. The
        // title shows the type's position: with three types it reads (1/3).
        if (getIntent().getBooleanExtra("isAddData", false)) {
            controlData = getIntent().getParcelableExtra(ConstrolDataBean.class.getSimpleName());
            // Assumes non-empty brand and type lists; an empty list throws here.
            brandList = controlData.getBrandList().get(0);
            controlDataId = controlData.getId();
            brandId = brandList.getId();
            infraredTypeId = brandList.getInfraredTypeList().get(typeIndex).getId();

            String indexText = "(" + (typeIndex + 1) + "/" + brandList.getInfraredTypeList().size() + ")";
            if (tvTitle != null) {
                tvTitle.setText(getString(R.string.tv_remote_control) + indexText);
            }

        } else {
            // Saved-remote mode takes the remote from a static holder and closes the screen when
            // none is set.
            remoteControl = RemoteControlHolder.currentControl;
            if (remoteControl == null) {
                finish();
                return;
            }
            // Restores the stored power state to the button image.
            powerOpen = remoteControl.isPowerOpen();
            if (!powerOpen) {
                ivBtnPower.setImageResource(R.drawable.control_btn_off);
            } else {
                ivBtnPower.setImageResource(R.drawable.control_btn_on);
            }
            controlDataId = LocalRemoteControlBean.getControlDataBeanId(remoteControl.getEquipmentId());
            brandId = LocalRemoteControlBean.getBrandListBeanId(remoteControl.getEquipmentId());
            infraredTypeId = LocalRemoteControlBean.getInfraredTypeListBeanId(remoteControl.getEquipmentId());
            tvTitle.setText(R.string.tv_remote_control);
        }

        checkIrEmitter();

        orientationListener = new OrientationListener(this, SensorManager.SENSOR_DELAY_NORMAL);

        LoadingDailog.Builder builder = new LoadingDailog.Builder(this);
        builder.setShowMessage(false);
        builder.setCancelable(true);
        builder.setCancelOutside(true);
        loadingDialog = builder.create();

        // The check prevents a double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-checks the rotation setting on each configuration change.
        updateAutoRotate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only set when no built-in emitter was found at start-up.
        if (headsetReceiver != null) {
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
        // Stops orientation callbacks while the screen is not in front; onResume decides whether
        // to restart them.
        orientationListener.disable();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAutoRotate();
    }

    /**
     * The orientation listener is enabled only when system auto-rotate is on and IR output is
     * available. If the setting is missing, the listener stays as it was.
     */
    private void updateAutoRotate() {
        try {
            int autoRotate = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (autoRotate == 0 || !irAvailable) {
                orientationListener.disable();
                return;
            }
            orientationListener.enable();
        } catch (Settings.SettingNotFoundException e) {
        }
    }

    /**
     * Example: powerOpen is false and power is pressed, so powerPending is true; the sent code
     * leads here and flips powerOpen to true, stores it on the remote and shows the on image. A
     * volume press leaves powerPending false, so the image is only redrawn.
     */
    private void togglePower() {
        if (powerPending) {
            powerOpen = !powerOpen;
        }
        if (remoteControl != null) {
            remoteControl.setPowerOpen(powerOpen);
        }
        if (!powerOpen) {
            ivBtnPower.setImageResource(R.drawable.control_btn_off);
        } else {
            ivBtnPower.setImageResource(R.drawable.control_btn_on);
        }
    }

    /**
     * Moves infraredTypeId to the type at typeIndex. Past the last type, typeIndex is stepped back
     * and a toast says nothing matched: with three types, index 3 returns to 2 and the title still
     * reads (3/3).
     */
    private void updateTitle() {
        if (typeIndex < brandList.getInfraredTypeList().size()) {
            infraredTypeId = brandList.getInfraredTypeList().get(typeIndex).getId();
        } else {
            typeIndex--;
            ToastUtils.show(getString(R.string.all_no_match));
            return;
        }
        String indexText = "(" + (typeIndex + 1) + "/" + brandList.getInfraredTypeList().size() + ")";
        if (tvTitle != null) {
            tvTitle.setText(getString(R.string.tv_remote_control) + indexText);
        }
    }

    @OnClick({R.id.v_escape, R.id.btn_mode_1, R.id.btn_mode_2, R.id.btn_mode_3, R.id.btn_vol_down, R.id.btn_vol_up, R.id.btn_channel_up, R.id.btn_channel_down, R.id.btn_power, R.id.btn_mode_4})
    public void onViewClicked(View view) {
        // Cleared on every click so that only a power press below sets it.
        powerPending = false;
        if (view.getId() == R.id.v_escape) {
            onBackPressed();
            return;
        }
        ClickSoundHelper.onButtonClick(this);
        VibrateHelper.onButtonClick(this);
        // While matching, power starts the match flow and any other key only shows a toast asking
        // the user to press the power button.
        if (remoteControl == null) {
            if (view.getId() == R.id.btn_power) {
                powerPending = true;
                startDeviceScan();
            } else {
                ToastUtils.show("请点击开关按钮进行匹配");
            }
            return;
        }
        // While the TV is marked off, only the power key is sent.
        if (view.getId() != R.id.btn_power && !powerOpen) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_power:
                powerPending = true;
                currentKeyCode = InfraredUtil.Key.power;
                break;
            case R.id.btn_channel_up:
                currentKeyCode = InfraredUtil.Key.channelUp;
                break;
            case R.id.btn_channel_down:
                currentKeyCode = InfraredUtil.Key.channelDown;
                break;
            case R.id.btn_vol_up:
                currentKeyCode = InfraredUtil.Key.volumeUp;
                break;
            case R.id.btn_vol_down:
                currentKeyCode = InfraredUtil.Key.volumeDown;
                break;
            case R.id.btn_mode_1:
                currentKeyCode = InfraredUtil.Key.mode1;
                break;
            case R.id.btn_mode_2:
                currentKeyCode = InfraredUtil.Key.mode2;
                break;
            case R.id.btn_mode_3:
                currentKeyCode = InfraredUtil.Key.mode3;
                break;
            case R.id.btn_mode_4:
                currentKeyCode = InfraredUtil.Key.mode4;
                break;
            default:
                break;
        }
        sendKeyCode();
    }
}
