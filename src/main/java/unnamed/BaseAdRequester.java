/*
 * Runs a grouped waterfall of ad requests for one placement and forwards the loaded ad's events to
 * the caller's listeners. requestAd fetches the source list, builds the groups, then hands off to
 * requestAdByGroup. requestAdByGroup sends every source of the current group through
 * requestAdByPlatform or a mock loader into startSourceLoad. Each loader reports to
 * innerAdRequestListener, which on failure moves groupIndex to the next group and on success
 * caches the source and notifies the caller on the main thread. After a show, the event listeners
 * can restart the waterfall in preload mode so the next ad is cached without a callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.torrivio.sdk.data.config.ConfigOperation;
import com.torrivio.sdk.data.config.OnGetAdConfigListener;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.source.UnSupportAdLoad;
import com.torrivio.sdk.style.listeners.OnAdEventListener;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnInnerAdRequestListener;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;
import com.torrivio.sdk.utils.LogUtils;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseAdRequester extends BaseAdManager {

    public Activity activity;
    public LinkedList<SourceBean> adSourceList;
    /**
     * Index into requestGroups of the group being requested; reset to 0 by requestAd and by
     * preload restarts, raised by one per reported failure.
     */
    public int groupIndex;//当前第几组请求
    /**
     * While true, load results are cached without calling requestListener, and isCacheAdReady
     * reports false.
     */
    public boolean preloading;
    /**
     * Source of the last successful load; with loadTime (its elapsedRealtime stamp) it decides
     * whether isCacheAdReady treats the cache as fresh.
     */
    public SourceBean cachedSourceBean;
    public long loadTime = 0L;

    public long requestStartTime; // 广告请求开始时间
    /**
     * Shared by every source across the groups of one request; created on the first group and
     * cleared on success or a new requestAd, so the next request gets its own.
     */
    public String reqAdSession; //请求会话

    public BaseAdRequester(String posId) {
        super(posId);
    }

    @Override
    public void requestAd(Activity activity, OnAdRequestListener listener) {
        // Without an activity nothing is reset and no callback fires; the call just returns.
        if (activity == null) {
            LogUtils.showLogE("TorriVioSDK", "requestAd activity is null");
            return;
        }

        // Every new request starts with no session, not preloading, and at the first group.
        reqAdSession = null;
        preloading = false; //重置预加载状态
        groupIndex = 0;
        this.requestListener = listener;
        this.activity = activity;
        resetAdShowManager();

        // The rest of the setup runs inside this callback, once the configured source list has
        // been handed over.
        ConfigOperation.getSourceList(placementId, new OnGetAdConfigListener() {
            @Override
            public void onGetAdConfig(List<SourceBean> sourceList) {
                if (sourceList == null || sourceList.isEmpty()) {
                    if (requestListener != null) {
                        requestListener.onAdLoadFail(-1, "未获取到广告源========>"
                                + " placementId: " + placementId);
                    }
                    return;
                }
                initGroupAdList(sourceList);
                LogUtils.showLogD("TorriVioSDK", "requestAd with group size: " + dataGroupAdList.size() + " mDataGroupAdList： " + dataGroupAdList);
                // Stamped onto every source in requestAdByGroup as the start time of this whole
                // request.
                requestStartTime = System.currentTimeMillis();

                // With groupIndex at 0, this is true only when no requestGroups exist, so the
                // caller gets a single failure.
                if (!isRequestEnd()) {
                    //开始请求广告
                    requestAdByGroup();
                } else {
                    LogUtils.showLogE("TorriVioSDK", "requestAd ---> end");
                    if (requestListener != null) {
                        requestListener.onAdLoadFail(-1, "请求广告失败");
                    }
                }
            }
        });
    }

    /**
     * 重置
     */
    public final void resetAdShowManager() {
        // Called at the start of each requestAd; does nothing when no settings or show manager are
        // present.
        if (adSetting != null) {
            AdShowManager adShowManager = adSetting.getAdShowManager();
            if (adShowManager != null) {
                adShowManager.reset();
            }
        }
    }

    /**
     * 请求结束
     */
    public final boolean isRequestEnd() {
        // For example, with three groups, groupIndex 0 to 2 still has work and 3 ends the request.
        if (requestGroups == null || requestGroups.isEmpty()) {
            return true;
        }
        return groupIndex > requestGroups.size() - 1;
    }

    public final void requestAdByGroup() {
        // Also stops a waterfall in progress once destroy has cleared the activity or the screen
        // is closing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        SourceBean lastSourceBean;
        // Price-based start-group selection runs only for group 0 and only when the first source
        // of the first group enables it, so the first group must be non-empty. Preload restarts
        // reset groupIndex to 0, so they rerun it.
        if (groupIndex == 0 && dataGroupAdList.get(0).get(0).isOpenTrusteeship()) {
            // The last successful source stored by onAdLoaded for this placement; when present,
            // its price replaces the configured starting price.
            lastSourceBean = sourceBeanMap.get(dataGroupAdList.get(0).get(0).getPlacementId());//获取上次请求对应的数据  如果第一次为空
            LogUtils.LogE("TorriVioSDK", "智能筛选开始");
            double initialPricePosition = dataGroupAdList.get(0).get(0).getInitialPricePosition();
            if (lastSourceBean != null) {
                initialPricePosition = lastSourceBean.getPrice();
            }
            final int nextReqUpStep = dataGroupAdList.get(0).get(0).getNextReqUpStep();//获取层级次数
            LogUtils.LogE("TorriVioSDK", "智能筛选参考价格---->: " + initialPricePosition + "   筛选层级" + nextReqUpStep);
            int nextReqPos = 0;
            //逐个组解析
            for (int i = 0; i < dataGroupAdList.size(); i++) {
                final LinkedList<SourceBean> sourceBeans = dataGroupAdList.get(i);
                if (sourceBeans == null || sourceBeans.isEmpty()) continue;
                if (initialPricePosition >= sourceBeans.get(sourceBeans.size() - 1).getPrice()) {
                    nextReqPos = i;
                    break;
                }
            }
            // Only with a previous result does it step back nextReqUpStep groups toward higher
            // prices: position 1 with step 1 becomes 0, and any result of 0 or below takes the
            // else branch, which keeps every group.
            if (lastSourceBean != null) {
                nextReqPos = nextReqPos - nextReqUpStep;
            }
            LogUtils.LogE("TorriVioSDK", "智能筛选起始请求起始位置---->: " + nextReqPos);

            // requestGroups is rebuilt from dataGroupAdList each time, so earlier cuts don't
            // accumulate across requests.
            requestGroups.clear();
            if (nextReqPos > 0) {
                //逐个组解析
                for (int i = nextReqPos; i < dataGroupAdList.size(); i++) {
                    final LinkedList<SourceBean> sourceBeans = dataGroupAdList.get(i);
                    requestGroups.add(sourceBeans);
                }
            } else {
                requestGroups.addAll(dataGroupAdList);
            }
            LogUtils.LogE("TorriVioSDK", "智能筛选结束 筛选结果起始价格 ： " + requestGroups.get(0).get(0).getPrice());

        }

        if (isRequestEnd()) {
            LogUtils.LogD("TorriVioSDK", "requestAd end --->  groupIndex: " + groupIndex);
            // A preload that fails stays silent, like one that loads.
            if (requestListener != null && !preloading) {
                requestListener.onAdLoadFail(-1, "所有广告请求失败");
            }
            return;
        }
        adSourceList = requestGroups.get(groupIndex);
        if (adSourceList == null || adSourceList.isEmpty()) {
            LogUtils.showLogE("TorriVioSDK", "requestAd---> ad sourceList is empty");
            if (requestListener != null) {
                requestListener.onAdLoadFail(-1, "请求广告失败");
            }
            return;
        }
        LogUtils.showLogE("TorriVioSDK", "realRequestAd ========> groupIndex: " + groupIndex + " 当前分组的广告源数量: " + adSourceList.size());
        if (reqAdSession == null) {
            reqAdSession = AppUtils.generateReqAdSession();// 首次请求生成 reqAdSession（广告请求会话）
        }

        // Checked once per group, so every source in the group sees the same answer.
        boolean isAdReady = isCacheAdReady();
        LogUtils.showLogE("TorriVioSDK", "realRequestAd ========> isAdReady: " + isAdReady);
        for (int i = 0; i < adSourceList.size(); i++) {
            SourceBean sourceBean = adSourceList.get(i);
            sourceBean.setReqadsess(reqAdSession);
            sourceBean.setReqAdTs(requestStartTime);
            // 已有缓存广告时，其他广告源走模拟请求
            if (isAdReady && !cachedSourceBean.getPosId().equals(sourceBean.getPosId())) {
                requestMockAd(sourceBean);
            } else {
                requestAdByPlatform(sourceBean);
            }
        }
    }

    /**
     * The mock loader goes through startSourceLoad like a real one, so it is wired to
     * innerAdRequestListener the same way.
     */
    public final void requestMockAd(SourceBean sourceBean) {
        sourceBean.setPlacementId(placementId);
        LogUtils.showLogE("TorriVioSDK", "模拟请求失败=====> " + sourceBean.getPlatform());
        BaseSourceAdLoad adLoad = new MockSourceAdLoad();
        startSourceLoad(adLoad, sourceBean);
    }

    /**
     * Reached for platform names requestAdByPlatform doesn't recognize; startSourceLoad wires this
     * loader to innerAdRequestListener like any other.
     */
    public final void requestUnsupportedAd(SourceBean sourceBean) {
        LogUtils.showLogE("TorriVioSDK", " 不支持的广告平台=====> " + sourceBean.getPlatform());
        final BaseSourceAdLoad adLoad = new UnSupportAdLoad();
        startSourceLoad(adLoad, sourceBean);
    }

    /**
     * The cache counts only outside preloading, with a cached source, and within 1,200,000 ms (20
     * minutes) of loadTime; elapsedRealtime keeps that age independent of wall-clock changes.
     */
    public boolean isCacheAdReady() {
        if (preloading) {
            return false;
        }
        long curTime = SystemClock.elapsedRealtime();
        if (curTime - loadTime > 1200000L
                || cachedSourceBean == null) {
            LogUtils.showLogE("TorriVioSDK", "load time more than CACHE_AD_MAX_TIME: 1200000");
            return false;
        }
        return true;
    }

    /**
     * Platform-specific request hooks for subclasses; requestAdByPlatform routes the matching
     * platform names to them.
     */
    public abstract void requestCsjAd(SourceBean sourceBean);

    public abstract void requestGdtAd(SourceBean sourceBean);

    public abstract void requestKwAd(SourceBean sourceBean);

    public abstract void requestCsjmAd(SourceBean sourceBean);

    @Override
    public void destroy() {
        // With the activity cleared, requestAdByGroup returns early, so later failure or preload
        // callbacks start no new groups.
        activity = null;
        if (currentAdLoader != null) {
            currentAdLoader.destroy();
        }
    }

    /**
     * Forwards standard ad events to adListener and records each show against the loaded source.
     */
    public OnAdEventListener adEventListener = new OnAdEventListener() {

        @Override
        public void onAdClose() {
            if (adListener != null) {
                adListener.onAdClose();
            }
        }

        @Override
        public void onAdShow() {
            if (currentAdLoader == null) return;
            ConfigOperation.saveAdShowInfo(currentAdLoader.getSourceBean());
            if (adListener != null) {
                adListener.onAdShow();
            }
            SourceBean sourceBean = currentAdLoader.getSourceBean();
            LogUtils.showLogD("TorriVioSDK", "preLoad next ad =============> isPreload: " + sourceBean.isPreload());
            // A banner show keeps the cached source and never starts a preload; other styles drop
            // the cache because that ad has just been shown.
            if (TextUtils.equals(sourceBean.getStyle(), "banner")) return;
            cachedSourceBean = null;
            // Restarts the waterfall from group 0 in preload mode, so the next ad is loaded and
            // cached without notifying requestListener.
            if (sourceBean.isPreload()) {
                preloading = true;
                groupIndex = 0;
                requestAdByGroup();
            }
        }

        @Override
        public void onAdClick() {
            if (adListener != null) {
                adListener.onAdClick();
            }
        }

        @Override
        public void onAdShowLoaded() {

        }

        @Override
        public void onAdShowLoadFail(int code, String message) {

        }

        @Override
        public void onRenderSuccess(View view) {
            if (adListener != null) {
                adListener.onRenderSuccess(view);
            }
        }

        @Override
        public void onRenderFail(int code, String message) {
            if (adListener != null) {
                adListener.onRenderFail(code, message);
            }
        }
    };

    /**
     * Forwards splash events to splashListener; unlike the other event listeners, it records shows
     * but never starts a preload.
     */
    public OnSplashAdEventListener splashAdEventListener = new OnSplashAdEventListener() {
        @Override
        public void onAdTick(long millisUntilFinished) {
            if (splashListener != null) {
                splashListener.onAdTick(millisUntilFinished);
            }
        }

        @Override
        public void onAdTimeOver() {
            if (splashListener != null) {
                splashListener.onAdTimeOver();
            }
        }

        @Override
        public void onZoomOut(View view) {
            if (splashListener != null) {
                splashListener.onZoomOut(view);
            }
        }

        @Override
        public void onZoomOutPlayFinish(View view) {
            if (splashListener != null) {
                splashListener.onZoomOutPlayFinish(view);
            }
        }

        @Override
        public void onAdShowLoaded() {

        }

        @Override
        public void onAdShowLoadFail(int code, String message) {

        }

        @Override
        public void onAdClose() {
            if (splashListener != null) {
                splashListener.onAdClose();
            }
        }

        @Override
        public void onAdShow() {
            if (currentAdLoader != null) {
                ConfigOperation.saveAdShowInfo(currentAdLoader.getSourceBean());
            }
            if (splashListener != null) {
                splashListener.onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (splashListener != null) {
                splashListener.onAdClick();
            }
        }
    };

    /**
     * Forwards rewarded video events to videoListener; its onAdShow clears the cache and may start
     * a preload for every style, with no banner exception.
     */
    public OnVideoAdListener videoAdListener = new OnVideoAdListener() {
        @Override
        public void onRewardVerify(boolean rewardVerify) {
            if (videoListener != null) {
                videoListener.onRewardVerify(rewardVerify);
            }
        }

        @Override
        public void onSkippedVideo() {
            if (videoListener != null) {
                videoListener.onSkippedVideo();
            }
        }

        @Override
        public void onVideoComplete() {
            if (videoListener != null) {
                videoListener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            if (videoListener != null) {
                videoListener.onVideoError();
            }
        }

        @Override
        public void onAdShowLoaded() {

        }

        @Override
        public void onAdShowLoadFail(int code, String message) {

        }

        @Override
        public void onAdClose() {
            if (videoListener != null) {
                videoListener.onAdClose();
            }
        }

        @Override
        public void onAdShow() {
            if (currentAdLoader != null) {
                ConfigOperation.saveAdShowInfo(currentAdLoader.getSourceBean());
            }
            if (videoListener != null) {
                videoListener.onAdShow();
            }
            SourceBean sourceBean = currentAdLoader.getSourceBean();
            LogUtils.showLogD("TorriVioSDK", "preLoad next ad =============> isPreload: " + sourceBean.isPreload());
            cachedSourceBean = null;
            if (sourceBean.isPreload()) {
                preloading = true;
                groupIndex = 0;
                requestAdByGroup();
            }
        }

        @Override
        public void onAdClick() {
            if (videoListener != null) {
                videoListener.onAdClick();
            }
        }

    };


    /**
     * Receives the outcome of every loader started through startSourceLoad and drives the
     * waterfall from group to group.
     */
    public OnInnerAdRequestListener innerAdRequestListener = new OnInnerAdRequestListener() {

        @Override
        public void onAdLoadFail(final int code, final String msg) {
            boolean end = isRequestEnd();
            LogUtils.showLogD("TorriVioSDK", "innerOnAdRequest onAdLoadFail ---> code: " + code + " msg: " + msg + " isRequestEnd:" + end);
            // The last group has failed, so the failure goes to requestListener on the main
            // thread, unless it was a preload.
            if (end) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (requestListener != null && !preloading) {
                            requestListener.onAdLoadFail(code, msg);
                        }
                    }
                });
            } else {
                // Any failure report moves to the next group at once: with groups A, B and C, a
                // failure in A requests B, while a failure in C, the last group, takes the branch
                // above instead.
                groupIndex++;
                requestAdByGroup();
            }
        }

        @Override
        public void onAdLoaded(BaseSourceAdLoad adLoad) {
            // Clearing the session lets the next requestAdByGroup generate a new one.
            reqAdSession = null;
            LogUtils.showLogD("TorriVioSDK", "innerOnAdRequest onAdLoaded ---> ");
            cachedSourceBean = adLoad.getSourceBean();// 暂时缓存
            loadTime = SystemClock.elapsedRealtime();
            LogUtils.showLogE("TorriVioSDK", "智能筛选存储 ---> " + cachedSourceBean.getPrice());
            // Keyed by placementId, this is the entry requestAdByGroup reads back as
            // lastSourceBean for price-based group selection.
            sourceBeanMap.put(cachedSourceBean.getPlacementId(), adLoad.getSourceBean());//缓存本次的sourceBean
            // A preload result only refreshes the cache; currentAdLoader keeps the ad being shown
            // and the caller is not told.
            if (preloading) {
                LogUtils.showLogD("AdRequestListener", "innerOnAdRequest onAdLoaded ---> " + adLoad.getSourceBean().getPosId());
                return;
            }
            currentAdLoader = adLoad;
            // Posted so requestListener always receives onAdLoaded on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (requestListener != null) {
                        requestListener.onAdLoaded();
                    }
                }
            });
        }
    };

    public final void requestAdByPlatform(SourceBean sourceBean) {
        LogUtils.LogD("TorriVioSDK", "requestAd---> " + sourceBean + ", groupIndex: " + groupIndex);
        sourceBean.setPriority(sourceBean.getPriority());
        // Tagging the source with this requester's placementId gives onAdLoaded the key it uses in
        // sourceBeanMap.
        sourceBean.setPlacementId(placementId);
        switch (sourceBean.getPlatform()) {
            case "csj":
                requestCsjAd(sourceBean);
                break;
            case "gdt":
                requestGdtAd(sourceBean);
                break;
            case "kw":
                requestKwAd(sourceBean);
                break;
            case "csjm":
                requestCsjmAd(sourceBean);
                break;
            default:
                requestUnsupportedAd(sourceBean);
                break;
        }
    }

    /**
     * Wiring must happen before requestAd, so the loader has its source, settings and callback
     * when it starts; a null loader is ignored.
     */
    public void startSourceLoad(BaseSourceAdLoad adLoad, SourceBean sourceBean) {
        if (adLoad == null) {
            return;
        }
        adLoad.setSourceBean(sourceBean);
        adLoad.setAdSetting(adSetting);
        adLoad.setOnInnerAdRequestListener(innerAdRequestListener);
        adLoad.requestAd(activity);
    }


    /**
     * Bound to the main looper; delivers the final success and failure callbacks to
     * requestListener.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());


}
