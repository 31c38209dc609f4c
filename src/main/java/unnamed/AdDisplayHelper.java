/*
 * Shows splash, interstitial, full-screen video and reward video ads through TorriVioService,
 * turning SDK listener events into the two small callback interfaces declared here. Each show
 * method is an entry point that delegates to a play method; showSplash first applies a ratio gate
 * and may finish without requesting an ad. Splash shows, and launches the gate passes over, both
 * add one to an int counter kept in PreferenceUtils under the caller's key. Full-screen and reward
 * results come from two static flags that each play method resets before showing and reads when
 * the ad closes or fails, so plays of the same kind share one flag.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.sdk.TorriVioService;
import com.torrivio.sdk.style.listeners.OnAdEventListener;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;

public class AdDisplayHelper {
    /**
     * Set by onSkippedVideo of a full-screen video, cleared by playFullScreenVideo before each
     * show, and read on close to decide the result.
     */
    public static boolean fullScreenVideoSkipped;

    public interface AdResultCallback {
        void onResult(boolean success);
    }

    public interface SplashAdCallback {
        void onFinished();

        void onShown();
    }

    public static boolean isFullScreenVideoSkipped() {
        return fullScreenVideoSkipped;
    }

    /**
     * Returns the value it stores, so it can be used inside an expression.
     */
    public static boolean setFullScreenVideoSkipped(boolean videoSkipped) {
        fullScreenVideoSkipped = videoSkipped;
        return videoSkipped;
    }

    /**
     * Holds the latest onRewardVerify answer of a reward video; cleared when playRewardVideo
     * starts, so a video that never verifies reports false.
     */
    public static boolean rewardVerified;

    public static boolean isRewardVerified() {
        return rewardVerified;
    }

    public static boolean setRewardVerified(boolean verified) {
        rewardVerified = verified;
        return verified;
    }

    //启动页
    public static void showSplash(Activity activity, String posId, ViewGroup adParent,
                                  TextView tvTitle, boolean ratioEnabled, boolean ratioPicked, String key, final SplashAdCallback callback) {
        // ratioEnabled is the splash's ratio switch and ratioPicked the probability gate's
        // answer: with the switch on, only the launch the gate picks in each cycle shows the ad.
        // A launch passed over counts like a show, so that the gate's cycle moves on.
        if (ratioEnabled && !ratioPicked) {
            // A missing key reads as 0 and is written back as 1; a stored 3 becomes 4.
            int count = PreferenceUtils.getInt(activity, key, 0);
            PreferenceUtils.putInt(activity, key, count + 1);
            if (callback != null) {
                // Only onFinished fires here, never onShown, so the caller continues as if the
                // splash had ended.
                callback.onFinished();
            }
            return;
        }
        // Reached when the ratio switch is off or when the gate picked this launch.
        playSplash(activity, posId, adParent, key, callback);

    }

    //插屏
    public static void showInterstitial(Activity activity, String posId) {
        playInterstitial(activity, posId);
    }

    //全屏
    public static void showFullScreenVideo(Activity activity, String posId, AdResultCallback callback) {
        playFullScreenVideo(activity, posId, callback);
    }

    //激励
    public static void showRewardVideo(Activity activity, String posId, AdResultCallback callback) {
        playRewardVideo(activity, posId, callback);
    }


    public static void playSplash(final Activity activity, String posId, ViewGroup parent, final String key, final SplashAdCallback callback) {
        // The SDK listener below drives both callback methods and the shared counter under key.
        TorriVioService.splashAd(posId).
                showAd(activity, parent, new OnSplashAdEventListener() {
                    @Override
                    public void onAdShow() {
                        //展示成功，计数加一
                        int count = PreferenceUtils.getInt(activity, key, 0);
                        // Uses the same key as the skip branch in showSplash, so shows and skipped
                        // launches build one running count.
                        PreferenceUtils.putInt(activity, key, count + 1);

                        if (callback != null) {
                            callback.onShown();
                        }
                    }

                    @Override
                    public void onAdShowLoaded() {

                    }

                    @Override
                    public void onAdTick(long totalTime) {
                        String msg = "onAdTick:" + Math.round(totalTime / 1000f);

                    }


                    @Override
                    public void onAdTimeOver() {
                        //开屏广告结束
                        if (callback != null) {
                            // onAdTimeOver, onAdClose and onAdShowLoadFail each call onFinished,
                            // so it runs once for every such event the SDK delivers.
                            callback.onFinished();
                        }

                    }

                    @Override
                    public void onAdClick() {
                        //开屏点击

                    }

                    @Override
                    public void onAdClose() {
                        //开屏关闭
                        if (callback != null) {
                            callback.onFinished();
                        }

                    }

                    @Override
                    public void onAdShowLoadFail(int code, String reason) {
                        //开屏展示失败

                        if (callback != null) {
                            // A display failure is reported the same way as a normal end, so the
                            // caller cannot tell the two apart; onShown is not called.
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * Requests a fixed 300 by 300 interstitial; every listener method is empty, so the caller gets
     * no result or close notice.
     */
    public static void playInterstitial(Activity activity, String posId) {
        TorriVioService.interstitialAd(posId).
                setAdSize(300, 300).
                showAd(activity, new OnAdEventListener() {
                    @Override
                    public void onAdShow() {
                        //展示成功
                    }

                    @Override
                    public void onAdShowLoaded() {
                    }

                    @Override
                    public void onAdClick() {
                        //点击
                    }

                    @Override
                    public void onAdClose() {
                        //关闭
                    }

                    @Override
                    public void onAdShowLoadFail(int code, String msg) {
                        //失败
                    }

                    @Override
                    public void onRenderSuccess(View adView) {
                        //渲染成功
                    }

                    @Override
                    public void onRenderFail(int code, String msg) {
                        //渲染失败
                    }

                });


    }

    public static void playFullScreenVideo(Activity activity, String posId, final AdResultCallback callback) {
        // Cleared before the request so that a skip from an earlier full-screen video does not
        // mark this one as failed.
        setFullScreenVideoSkipped(false);
        TorriVioService.fullScreenVideoAd(posId).
                showAd(activity, new OnVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        //展示成功
                    }

                    @Override
                    public void onAdShowLoaded() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardValid) {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onAdClick() {
                        //点击
                    }

                    @Override
                    public void onAdClose() {
                        //关闭
                        if (callback != null) {
                            // Success means the ad closed without a skip: watched then closed
                            // gives true, skipped then closed gives false.
                            callback.onResult(!isFullScreenVideoSkipped());
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        //跳过啦
                        setFullScreenVideoSkipped(true);
                    }

                    @Override
                    public void onAdShowLoadFail(int code, String msg) {
                        //失败
                        if (callback != null) {
                            // A load failure always reports false, whatever the skip flag holds.
                            callback.onResult(false);
                        }
                    }
                });

    }

    public static void playRewardVideo(Activity activity, String posId, final AdResultCallback callback) {
        // Writes the field directly; this has the same effect as calling setRewardVerified(false).
        rewardVerified = false;
        TorriVioService.rewardVideoAd(posId).
                showAd(activity, new OnVideoAdListener() {
                    @Override
                    public void onRewardVerify(boolean rewardValid) {
                        //激励验证成功
                        setRewardVerified(rewardValid);
                    }

                    @Override
                    public void onVideoComplete() {
                        //播放完毕
                    }

                    @Override
                    public void onVideoError() {
                        //视频出错
                        if (callback != null) {
                            // A video error reports whatever verification has arrived so far: true
                            // only if onRewardVerify already passed true.
                            callback.onResult(isRewardVerified());
                        }
                    }

                    @Override
                    public void onAdShow() {
                        //展示成功
                    }

                    @Override
                    public void onAdShowLoaded() {

                    }

                    @Override
                    public void onAdClick() {
                        //点击
                    }

                    @Override
                    public void onAdClose() {
                        //关闭
                        if (callback != null) {
                            // The result depends only on the verify flag; completion and skipping
                            // do not change it, since those handlers here do nothing.
                            callback.onResult(isRewardVerified());
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        //跳过啦
                    }

                    @Override
                    public void onAdShowLoadFail(int code, String msg) {
                        //失败
                        if (callback != null) {
                            // A load failure also reports the flag, which stays false unless a
                            // verify arrived before the failure.
                            callback.onResult(isRewardVerified());
                        }
                    }
                });
    }
}
