/*
 * Shows one emoticon image, loaded by Glide from the URL passed in the Intent, and lets the user
 * save or share it. A save tap either plays an ad first (through showAd) or goes straight to the
 * storage permission request; a granted permission then runs saveImage. Save and share both fetch
 * the image file through Glide on an IO thread and report back on the main thread. The adShowing
 * flag, shared by showAd and its ad callbacks, keeps a second ad from starting while one is still
 * on screen.
 */
package com.control.remote.controluis.activitys.two;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.control.remote.R;
import com.control.remote.base.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import unnamed.AdDisplayHelper;
import unnamed.FileShareHelper;
import unnamed.ImageFileUtils;
import unnamed.PermissionRequester;
import unnamed.ToastUtils;

public class EmoticonDetailActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    public ImageView ivImg;

    /**
     * Set once in initData from the "imageUrl" extra; saveImage and shareImage both read it later,
     * so they load whatever URL the Intent carried, including null.
     */
    public String imageUrl;
    /**
     * True from the moment showAd starts an ad until that ad's result callback runs.
     */
    public boolean adShowing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emoticon_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The key "imageUrl" must match the key used by whoever starts this activity; a missing
        // extra gives null and nothing loads.
        imageUrl = getIntent().getStringExtra("imageUrl");
        Glide.with(this)
                .load(imageUrl)
                .into(ivImg);
    }


    @OnClick({R.id.iv_back, R.id.iv_save, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_save:
                // The "emotion_save_video_ad" remote config decides whether saving is gated behind
                // an ad; its type value picks the ad kind in showAd.
                if (AdConfigs.getInstance().isAdConfigsDisplay("emotion_save_video_ad")) {
                    showAd(AdConfigs.getInstance().getAdConfigsType("emotion_save_video_ad"), "YOUR_REWARD_VIDEO_AD_ID", "YOUR_FULL_SCREEN_VIDEO_AD_ID");
                } else {
                    // Without an ad, the save needs WRITE_EXTERNAL_STORAGE; a denial emits false
                    // and nothing happens.
                    new PermissionRequester(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        saveImage();
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_share:
                shareImage();
                break;
        }
    }

    /**
     * Shared entry point for both ad callbacks: saves only after the storage permission is
     * granted.
     */
    public final void requestSaveWithPermission() {
        new PermissionRequester(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            saveImage();
                        }
                    }
                });
    }

    /**
     * The Disposable returned by subscribe is not kept, so the work carries on even if the
     * activity closes.
     */
    @SuppressLint("CheckResult")
    public final void saveImage() {
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        // downloadOnly with Integer.MIN_VALUE (Glide's original-size marker)
                        // returns the full source file from Glide's cache; get() blocks, which is
                        // acceptable only because subscribeOn moves this body to the IO scheduler.
                        File f = Glide.with(context).downloadOnly()
                                .load(imageUrl)
                                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get();
                        String suffix = ImageFileUtils.getSuffix(imageUrl);
                        // Copies go into an "emotionSave" folder under the app's external files
                        // directory, created on first use.
                        File file = getExternalFilesDir(null);
                        File emotions = new File(file, "emotionSave");
                        if (!emotions.exists()) {
                            emotions.mkdirs();
                        }
                        // The name is the current millisecond time plus the suffix from getSuffix;
                        // for example 1700000000000 with ".gif" gives "1700000000000.gif", so two
                        // saves in different milliseconds never overwrite each other.
                        String imgName = System.currentTimeMillis() + suffix;
                        File imgFile = new File(emotions, imgName);
                        ImageFileUtils.copyFile(f, imgFile);
                        // After the private copy is written, saveToGallery is given that copy and
                        // the suffix.
                        ImageFileUtils.saveToGallery(EmoticonDetailActivity.this, imgFile, suffix);
                        // The emitted file is Glide's cache file, not the copy; the success
                        // consumer ignores it and only shows a toast.
                        emitter.onNext(f);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        ToastUtils.show("保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown in the download, copy or gallery step reaches this
                        // error consumer.
                        ToastUtils.show("保存失败");
                    }
                });
    }

    /**
     * Shares Glide's cached file directly, without making a copy like saveImage does.
     */
    public final void shareImage() {
        Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File f = Glide.with(context).downloadOnly()
                                .load(imageUrl)
                                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get();
                        emitter.onNext(f);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // Runs on the main thread because of observeOn, so FileShareHelper can
                        // start UI from here.
                        FileShareHelper.shareFile(EmoticonDetailActivity.this, file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("分享失败");
                    }
                });


    }

    // adType 0 shows a reward video and saves only when it was watched; other types always save afterwards
    public final void showAd(int adType, String rewardedId, String interstitialId) {
        // Drops repeated save taps while an ad is showing, so ads never stack.
        if (adShowing) return;
        adShowing = true;
        if (adType == 0) {
            AdDisplayHelper.showRewardVideo(this, rewardedId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // The flag is cleared before the save starts, so another ad can be shown once
                    // this result arrives, whatever the result is.
                    adShowing = false;
                    if (success) {
                        requestSaveWithPermission();
                    }
                }
            });
        } else {
            AdDisplayHelper.showFullScreenVideo(this, interstitialId, new AdDisplayHelper.AdResultCallback() {
                @Override
                public void onResult(boolean success) {
                    adShowing = false;
                    requestSaveWithPermission();
                }
            });
        }
    }
}
