/*
 * Gathers the loads of one source group as they report. Once as many have reported as the group
 * has configured sources, it picks a result. The first ready load in configured order gets
 * onAdLoaded; if none is ready, the first reported load receives the group failure. Each load
 * carries its own mOnInnerAdRequestListener, which is how the result returns to the style ad.
 */
package unnamed;

import android.text.TextUtils;

import com.torrivio.sdk.data.config.ConfigOperation;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.utils.LogUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Collects the loads of one ad group and picks one once every configured source has reported.
 */
public class AdShowManager {

    /**
     * Loads that have reported in the current round, in report order. Emptied by reset.
     */
    public List<BaseSourceAdLoad> requestAdLoadList;

    public AdShowManager(){
        requestAdLoadList = new LinkedList<>();
    }

    /**
     * 查找分组中已经ready的加载项
     */
    public final BaseSourceAdLoad findReadyAdLoad(List<BaseSourceAdLoad> requestAdLoadList, String placementId, String groupId){
        // Sources are checked in configured group order, so the first ready load in that order
        // wins, not the first one added.
        BaseSourceAdLoad topSourceAdLoad = null;
        // Any exception, including a null list, yields null instead of reaching the caller.
        try {
            // The configured sources of the group give the priority order. A null or empty list
            // leaves the result null.
            List<SourceBean> groupSourceList = ConfigOperation.getGroupSourceList(placementId, groupId);
            if (groupSourceList != null && groupSourceList.size() > 0) {
                for (SourceBean sourceBean:groupSourceList){
                    for (BaseSourceAdLoad sourceAdLoad:requestAdLoadList){
                        // Matched by posId. Example: with configured order [a, b, c] and ready
                        // loads reported as c then b, the outer loop reaches b before c, so b is
                        // returned.
                        if (sourceAdLoad.isAdReady() && TextUtils.equals(sourceBean.getPosId(), sourceAdLoad.getSourceBean().getPosId())) {
                            topSourceAdLoad = sourceAdLoad;
                            break;
                        }
                    }
                    if (topSourceAdLoad!=null){
                        break;
                    }
                }
            }
        }catch (Exception e){
            //for开始之前可能会crash
        }
        return topSourceAdLoad;
    }

    /**
     * Empties the same list object instead of replacing it, so anything holding requestAdLoadList
     * still sees the live list.
     */
    public void reset(){
        if (requestAdLoadList != null) {
            requestAdLoadList.clear();
        }
    }

    /**
     * synchronized, so concurrent reports add and count one at a time, and only the report that
     * completes the group triggers the pick.
     */
    public synchronized void notifyLoadResult(BaseSourceAdLoad addSourceAdLoad) {
        // A load already in the list is ignored, so a repeated callback counts once.
        if (requestAdLoadList.contains(addSourceAdLoad)){
            return;
        }
        SourceBean addSourceBean = addSourceAdLoad.getSourceBean();
        String placementId = addSourceBean.getPlacementId();
        String groupId = addSourceBean.getGroupId();
        requestAdLoadList.add(addSourceAdLoad);
        LogUtils.showLogE("TorriVioSDK", "loadAd--->  requestAdLoadList.size: " + requestAdLoadList.size() + " getGroupSourceCount: " + ConfigOperation.getGroupSourceSize(placementId,groupId));
        // Waits until every source in the group has reported. With 3 configured sources, the first
        // two calls return here.
        if (requestAdLoadList.size() < ConfigOperation.getGroupSourceSize(placementId,groupId)) {
            //还没有达到最大的加载数量,直接return
            return;
        }

        // Reached only by the report that brings the count up to the configured size. A group
        // configured with one source, or none, gets here on its first report.
        BaseSourceAdLoad topSourceAdLoad = findReadyAdLoad(requestAdLoadList,placementId,groupId);
        if (topSourceAdLoad != null) {
            LogUtils.showLogE("TorriVioSDK", "loadAdWithPrice---> topPriceAdLoad: " + topSourceAdLoad.getSourceBean());
            // The list is cleared before the callback, so a new round starts empty.
            reset();
            topSourceAdLoad.mOnInnerAdRequestListener.onAdLoaded(topSourceAdLoad);
        } else {
            LogUtils.showLogE("TorriVioSDK", "loadAdWithPrice---> topSourceAdLoad is null");
            // With no ready load, the first added load carries the group-wide failure callback.
            BaseSourceAdLoad sourceAdLoad = requestAdLoadList.get(0);
            if(sourceAdLoad!=null){
                reset();
                sourceAdLoad.mOnInnerAdRequestListener.onAdLoadFail(-1,"分组中所有广告源请求失败");
            }
        }
    }
}
