/*
 * Runs the load lifecycle of one ad source and records its analytics. Subclasses implement
 * requestAd and destroy and report results through mBaseOnAdRequestListener. The base class
 * decides whether a request is needed (cached ad, skip-next config, total timeout), arms a
 * per-source timeout on the main-thread Handler, retries failures through RetryAdManager, and
 * reports every final outcome to the AdShowManager taken from mAdSetting. The flags isAdReady,
 * mLoadedTime and isRequestTimeOut are shared by these paths. setSourceBean and setAdSetting must
 * run before init, isNeedRequestAd or any callback, because those dereference both fields without
 * null checks.
 */
package com.torrivio.sdk.source;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.config.AdSetting;
import com.torrivio.sdk.data.config.ConfigOperation;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.style.listeners.OnAdEventListener;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnInnerAdRequestListener;
import com.torrivio.sdk.style.listeners.OnNativeCustomAdListener;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;
import com.torrivio.sdk.utils.LogUtils;
import com.theone.analytics.TheoneclickAgent;
import com.theone.analytics.event.TheoneEvent;

import unnamed.AdShowManager;
import unnamed.AppUtils;
import unnamed.RetryAdManager;

/**
 * @Description: 广告源 加载广告
 */

public abstract class BaseSourceAdLoad<T> {
    /**
     * The same Runnable instance is both posted and removed here, so at most one single-source
     * timeout is pending per loader, and it runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()); //用于超时回调 处理
    public Activity mRequestActivity;
    public SourceBean mSourceBean; //父类 必须使用传递过来的对象，不允许自己创建
    public AdSetting mAdSetting; //父类 必须使用传递过来的对象，不允许自己创建
    /**
     * Set true only in onAdLoaded; cleared by showAd, load failure, either timeout and the
     * skip-next path.
     */
    public boolean isAdReady; //广告是否已拉取完成
    /**
     * Read with SystemClock.elapsedRealtime, so changes to the wall clock do not affect the cache
     * age checked in isAdReady().
     */
    public long mLoadedTime;   //广告拉取完成的时间
    /**
     * Reset at the start of isNeedRequestAd; while true, both load callbacks return before
     * notifying the AdShowManager.
     */
    public boolean isRequestTimeOut; //是否本次请求 已经超时
    public RetryAdManager mRetryAdManager; //重试广告的管理类
    /**
     * Set by onAdLoadFail just before it requests again; consumed and cleared by the next init
     * call.
     */
    public boolean isRetry; //是否 重试广告
    /**
     * Copied into a fresh event by every log method, so keys added per event never land in this
     * shared map.
     */
    public TheoneEvent mBaseTheoneEvent = new TheoneEvent(); //保存 广告相关的通用参数

    public OnAdEventListener mOnAdEventListener;
    public OnVideoAdListener mOnVideoAdListener;
    public OnNativeCustomAdListener mOnNativeCustomAdListener;
    public OnSplashAdEventListener mOnSplashAdEventListener;

    public OnInnerAdRequestListener mOnInnerAdRequestListener;
    public long mReqStartTs; //请求广告的 开始时间
    public long mRenderStartTs; //渲染广告的 开始时间
    public long mVideoStartTs; //播放广告的 开始时间

    public SourceBean getSourceBean() {
        return mSourceBean;
    }

    /**
     * onAdLoadFail calls this again with the activity saved by init when RetryAdManager asks for a
     * retry.
     */
    public abstract void requestAd(Activity activity);

    /**
     * Clears readiness so a shown ad is not reported as cached by the next isNeedRequestAd;
     * overrides keep this only if they call super.
     */
    public void showAd(Activity activity, ViewGroup container) {
        isAdReady = false;
    }

    public abstract void destroy();

    /**
     * The "unknow" fallback is also what isNeedRetry receives when no source bean is set.
     */
    public String getAdPlatform() {
        if (mSourceBean != null) {
            return mSourceBean.getPlatform();
        }
        return "unknow";
    }

    /**
     * Unchecked cast to T lets a subclass chain these setters; it only holds when T is the
     * subclass's own type.
     */
    public T setAdSetting(AdSetting adSetting) {
        mAdSetting = adSetting;
        return ((T) this);
    }

    public T setSourceBean(SourceBean sourceBean) {
        mSourceBean = sourceBean;
        return ((T) this);
    }

    public T setOnInnerAdRequestListener(OnInnerAdRequestListener onInnerAdRequestListener) {
        mOnInnerAdRequestListener = onInnerAdRequestListener;
        return ((T) this);
    }

    public T setOnNativeCustomAdListener(OnNativeCustomAdListener nativeCustomAdListener) {
        mOnNativeCustomAdListener = nativeCustomAdListener;
        return ((T) this);
    }

    public T setOnAdEventListener(OnAdEventListener adEventListener) {
        mOnAdEventListener = adEventListener;
        return ((T) this);
    }

    public T setOnVideoAdListener(OnVideoAdListener videoAdListener) {
        mOnVideoAdListener = videoAdListener;
        return ((T) this);
    }

    public T setOnSplashAdEventListener(OnSplashAdEventListener splashAdEventListener) {
        mOnSplashAdEventListener = splashAdEventListener;
        return ((T) this);
    }

    /**
     * These three fields are never assigned in this class, so the getters return null until
     * something sets them.
     */
    public String gmPlatform;
    public String gmPosId;
    public String gmPreEcpm;
    public String getGmPlatform() {
        return gmPlatform;
    }

    public String getGmPosId() {
        return gmPosId;
    }

    public String getGmPreEcpm() {
        return gmPreEcpm;
    }

    //初始化 广告相关的通用统计参数
    public void init(Activity activity) {
        // The activity is kept so the retry path in onAdLoadFail can call requestAd again.
        this.mRequestActivity = activity;

        // With no source bean no parameters are written and isRetry is not consumed.
        if (mSourceBean != null) {
            mBaseTheoneEvent.putEnum("ID", mSourceBean.getPosId());
            // A new session id is generated on every init, so each attempt, retries included, gets
            // its own reqsess.
            mBaseTheoneEvent.putEnum("reqsess", AppUtils.generateSessionId());
            mBaseTheoneEvent.putEnum("reqadsess", mSourceBean.getReqadsess());
            mBaseTheoneEvent.putEnum("sourceId", mSourceBean.getSourceId());
            // "1" marks a preload request, "2" any other.
            mBaseTheoneEvent.putEnum("ispreload", mSourceBean.isPreload() ? "1" : "2");
            mBaseTheoneEvent.putInfo("priority", mSourceBean.getPriority() + "");
            mBaseTheoneEvent.putEnum("appId", mSourceBean.getAppId());
            mBaseTheoneEvent.putEnum("price", mSourceBean.getPrice() + "");
            mBaseTheoneEvent.putEnum("placementId", mSourceBean.getPlacementId());
            mBaseTheoneEvent.putEnum("placementAggregationId", mSourceBean.getPlacementAggregationId());
            mBaseTheoneEvent.putEnum("groupId", mSourceBean.getGroupId());
            mBaseTheoneEvent.putEnum("ad_sdk_version", "3.2.2-beta");

            // The flag is used once: marked here, then cleared, so the following init removes
            // "retry" from the shared event again.
            if (isRetry) {
                mBaseTheoneEvent.putEnum("retry", "1");

                isRetry = false;
            } else {
                mBaseTheoneEvent.remove("retry");
            }
        }
    }


    /**
     * 广告是否可用
     */
    public boolean isAdReady() {
        // Example: loaded at elapsedRealtime 5,000,000 ms; at 6,300,000 the age is 1,300,000 >
        // 1,200,000 (20 minutes), so this returns false while the field stays true.
        if (isAdReady) {
            long currentElapsedRealtime = SystemClock.elapsedRealtime();
            long aliveTime = currentElapsedRealtime - mLoadedTime; //计算 广告拉取完成至当前的时间
            if (aliveTime > 1200000L) {
                LogUtils.showLogE("TorriVioSDK", "load time more than CACHE_AD_MAX_TIME: 1200000");

                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Shared result callback for all subclasses; it applies retry, timeout and cache bookkeeping
     * before telling the AdShowManager.
     */
    public OnAdRequestListener mBaseOnAdRequestListener = new OnAdRequestListener() {
        @Override
        public void onAdLoaded() {
            LogUtils.showLogD("TorriVioSDK", "广告源请求结果 成功 ---> posId: "
                    + mSourceBean.getPosId() + ", style: " + mSourceBean.getStyle() + ", platform: "
                    + mSourceBean.getPlatform() + ", isRequestTimeOut: " + isRequestTimeOut);

            // A success ends any retry sequence, so the retry counter is reset.
            if (mRetryAdManager != null) {
                mRetryAdManager.reset();
            }

            // Readiness and load time are stored before the timeout check, so an ad arriving after
            // a timeout stays cached and the next isNeedRequestAd returns it directly.
            isAdReady = true;
            mLoadedTime = SystemClock.elapsedRealtime();

            // After a timeout the manager was already notified by the timeout task or
            // isReqTotalTimeOut, so returning here avoids a second notification.
            if (isRequestTimeOut) {
                return;
            }

            clearTimeOut();

            AdShowManager adShowManager = mAdSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.notifyLoadResult(BaseSourceAdLoad.this);
            }
        }

        @Override
        public void onAdLoadFail(int code, String message) {
            LogUtils.showLogE("TorriVioSDK", "广告源请求结果 失败 ---> posId: "
                    + mSourceBean.getPosId() + ", code: " + code + ", msg: " + message
                    + ", style: " + mSourceBean.getStyle()
                    + ", platform: " + mSourceBean.getPlatform());
            // A failure arriving after a timeout is dropped: no retry and no notification.
            isAdReady = false;

            if (isRequestTimeOut) {
                return;
            }

            clearTimeOut();

            // Created on the first failure and kept for later requests, so its state carries
            // across attempts.
            if (mRetryAdManager == null) {
                mRetryAdManager = new RetryAdManager();
            }

            //需要重试时 重新请求广告
            if (mRetryAdManager.isNeedRetry(getAdPlatform(), code)) {
                LogUtils.showLogE("TorriVioSDK", "onAdLoadFail isNeedRetry=========> code: " + code);

                isRetry = true;

                requestAd(mRequestActivity);

                return;
            }

            // Reset so the next fresh request starts its retry decisions anew.
            if (mRetryAdManager != null) {
                mRetryAdManager.reset();
            }

            AdShowManager adShowManager = mAdSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.notifyLoadResult(BaseSourceAdLoad.this);
            }
        }
    };

    /**
     * 广告源 加载广告 前 逻辑判断，判断是否需要加载广告
     */
    public boolean isNeedRequestAd() {
        // Cleared first so callbacks from this new attempt are reported again.
        isRequestTimeOut = false;

        // Cache hit: replays onAdLoaded, which also sets mLoadedTime to now, so each hit restarts
        // the 20-minute window.
        if (isAdReady()) {
            LogUtils.showLogE("TorriVioSDK", "isNeedRequestAd=======> false， "
                    + "posId: " + mSourceBean.getPosId() + " isAdReady");

            if (mBaseOnAdRequestListener != null) {
                mBaseOnAdRequestListener.onAdLoaded();
            }

            return false;
        }

        //是否 需要继续加载下一广告
        if (ConfigOperation.isAdShowNext(mSourceBean)) {
            isAdReady = false;
            AdShowManager adShowManager = mAdSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.notifyLoadResult(BaseSourceAdLoad.this);
            }

            LogUtils.showLogE("TorriVioSDK", "isNeedRequestAd========> false "
                    + "posId: " + mSourceBean.getPosId() + " isAdShowNext");

            return false;
        }

        // isReqTotalTimeOut has already notified the manager when it returns true.
        if (isReqTotalTimeOut()) {
            return false;
        }

        //广告源各自使用 定时器检查是否 请求超时
        postReqTimeOut();

        return true;
    }

    /**
     * 开始 超时计时
     */
    private void postReqTimeOut() {
        //开屏广告 不做单次超时计时
        if (TextUtils.equals(mSourceBean.getStyle(), "splash")) {
            return;
        }

        clearTimeOut();

        // A single-source timeout applies only when wfSingleType is "2".
        if (!TextUtils.equals(mSourceBean.getWfSingleType(), "2")) { //不开启 广告源 单次超时时间
            return;
        }

        //单次超时， 广告源 单独设置超时时间
        int requestTimeOut = (int) (1000 * mSourceBean.getWfSingleTimeout()); //单广告源 单次请求时长 单位 s
        if (requestTimeOut < 1000) {
            return;
        }

        mHandler.postDelayed(mRequestTimeOutTask, requestTimeOut);
    }

    /**
     * On firing, marks the request timed out so later load callbacks are ignored, and reports the
     * source as not ready.
     */
    public Runnable mRequestTimeOutTask = new Runnable() {
        @Override
        public void run() {
            LogUtils.showLogE("TorriVioSDK", "广告请求超时，超时任务执行========>  posId: "
                    + mSourceBean.getPosId() + ", 超时配置时间秒: "
                    + mSourceBean.getWfSingleTimeout());

            isRequestTimeOut = true;
            isAdReady = false;

            AdShowManager adShowManager = mAdSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.notifyLoadResult(BaseSourceAdLoad.this);
            }
        }
    };

    /**
     * 清空 计时
     */
    private void clearTimeOut() {
        // Removal works because mRequestTimeOutTask is the same instance that postReqTimeOut
        // posted.
        mHandler.removeCallbacks(mRequestTimeOutTask);
    }

    /**
     * 是否 本次广告位 请求总用时超时
     */
    private boolean isReqTotalTimeOut() {
        // The total timeout for the placement applies only when wfTotalType is "2".
        if (!TextUtils.equals(mSourceBean.getWfTotalType(), "2")) {
            return false;
        }

        //广告位 请求总超时时长 单位 s
        int requestTimeOut = (int) (1000 * mSourceBean.getWfTotalTimeout());
        long startTs = mSourceBean.getReqAdTs(); //本次请求 广告的时间戳
        // A missing start stamp (<= 0) or a limit under one second disables the check.
        if (requestTimeOut < 1000 || startTs <= 0) {
            return false;
        }

        if (System.currentTimeMillis() - startTs > requestTimeOut) {
            LogUtils.LogE("TorriVioSDK", "广告位本次请求超时=========>  posId: "
                    + mSourceBean.getPosId()  + " , placementId: " + mSourceBean.getPlacementId()
                    + " , requestTimeOut: " + requestTimeOut + " , reqAdTs: " + startTs);

            isRequestTimeOut = true;
            isAdReady = false;

            AdShowManager adShowManager = mAdSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.notifyLoadResult(BaseSourceAdLoad.this);
            }

            return true;
        }

        return false;
    }

    //广告点击 点击统计
    public void logAdClick() {
        // A new event per call keeps the shared base parameters unchanged.
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClick", analyticEvent);
    }

    //广告 关闭统计
    public void logAdClose() {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", analyticEvent);
    }

    //广告 展示统计
    public void logAdExposure() {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("showTs", System.currentTimeMillis() + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", analyticEvent);
    }

    //广告 视频开始
    public void logVideoStart() {
        // Kept so logVideoEnd can report the same start; it stays 0 if this was never called.
        mVideoStartTs = System.currentTimeMillis();

        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("showTs", mVideoStartTs + "");
        analyticEvent.putEnum("videoStartTs", mVideoStartTs + "");
        // Video start is reported under the exposure event name, with showTs equal to the video
        // start.
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adExposure", analyticEvent);
    }

    //广告 视频结束
    public void logVideoEnd() {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("videoStartTs", mVideoStartTs + "");
        analyticEvent.putEnum("videoEndTs", System.currentTimeMillis() + "");
        // Video end is reported under the close event name, with both start and end stamps.
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adClose", analyticEvent);
    }

    //广告 请求开始统计
    public void logReqStart() {
        // Stored so the matching success or error event carries the same start stamp.
        mReqStartTs = System.currentTimeMillis();

        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("status", "request");
        analyticEvent.putEnum("reqStartTs", mReqStartTs + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", analyticEvent);
    }

    //广告 请求成功统计
    public void logReqSuccess() {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("status", "success");
        analyticEvent.putEnum("reqStartTs", mReqStartTs + "");
        analyticEvent.putEnum("reqEndTs", System.currentTimeMillis() + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", analyticEvent);
    }

    //广告 请求失败统计
    public void logReqError(String error) {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        // Failures use the "status_error" key holding the message in place of "status".
        analyticEvent.putEnum("status_error", error);
        analyticEvent.putEnum("reqStartTs", mReqStartTs + "");
        analyticEvent.putEnum("reqEndTs", System.currentTimeMillis() + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRequest", analyticEvent);
    }

    //广告 开始渲染统计
    public void logRenderStart() {
        // Stored so logRenderSuccess and logRenderFail report the same start stamp.
        mRenderStartTs = System.currentTimeMillis();

        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("status", "render");
        analyticEvent.putEnum("renderStartTs", mRenderStartTs + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRender", analyticEvent);
    }

    //广告 渲染成功统计
    public void logRenderSuccess() {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("status", "success");
        analyticEvent.putEnum("renderStartTs", mRenderStartTs + "");
        analyticEvent.putEnum("renderEndTs", System.currentTimeMillis() + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRender", analyticEvent);
    }

    //广告 渲染失败统计
    public void logRenderFail(String error) {
        TheoneEvent analyticEvent = new TheoneEvent();
        analyticEvent.putAll(mBaseTheoneEvent);
        analyticEvent.putEnum("status_error", error);
        analyticEvent.putEnum("renderStartTs", mRenderStartTs + "");
        analyticEvent.putEnum("renderEndTs", System.currentTimeMillis() + "");
        TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "adRender", analyticEvent);
    }
}
