/*
 * Shared state of one placement's style ad. initGroupAdList splits the config's sources into
 * groups in config order. adLoadOf caches one loader per source, so a loader and any ad it holds
 * survive across rounds. The style ads' showAd callbacks read currentAdLoader and the stored app
 * listeners.
 */
package unnamed;

import com.torrivio.sdk.data.config.AdSetting;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.style.ad.BaseStyleAd;
import com.torrivio.sdk.style.listeners.OnAdEventListener;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * State of one placement's style ad: its settings, the sources split into groups, the loader
 * chosen to show and the app's listeners.
 */
public abstract class BaseAdManager extends BaseStyleAd {

    public String placementId;
    /**
     * One settings object per placement. setAdSize in the style ads writes into it.
     */
    public AdSetting adSetting = new AdSetting();
    public OnAdRequestListener requestListener;
    /** The groups in config order, each holding its sources in config order. */
    public List<LinkedList<SourceBean>> dataGroupAdList = new ArrayList<>();
    /** The groups this round requests; the smart selection may leave out the first ones. */
    public List<LinkedList<SourceBean>> requestGroups = new ArrayList<>();
    /** The source that loaded last, per placement id. */
    public Map<String, SourceBean> sourceBeanMap = new HashMap<>();
    /**
     * The loader the style ads' showAd callbacks show once a request succeeds.
     */
    public BaseSourceAdLoad currentAdLoader;
    public OnAdEventListener adListener;
    public OnSplashAdEventListener splashListener;
    public OnVideoAdListener videoListener;
    /**
     * One loader per source (platform and posId), made once: an ad a loader holds is found again
     * by the next request of this placement.
     */
    public Map<String, BaseSourceAdLoad> adLoadMap = new HashMap<>();

    /** Makes the loader of one network for this style. */
    public interface AdLoadCreator {
        /**
         * Called only when adLoadOf has no loader for the source yet.
         */
        BaseSourceAdLoad create();
    }

    public BaseAdManager(String posId) {
        this.placementId = posId;
    }

    /**
     * Splits the sources into groups by groupId, in the order the groups first appear. Every
     * round requests all the groups unless the smart selection leaves some out.
     */
    public void initGroupAdList(List<SourceBean> sourceList) {
        // A LinkedHashMap keeps groups in the order their groupId first appears. Example: sources
        // A(g1), B(g2), C(g1) give the groups [A, C] and [B].
        LinkedHashMap<String, LinkedList<SourceBean>> groups = new LinkedHashMap<>();
        for (SourceBean sourceBean : sourceList) {
            LinkedList<SourceBean> group = groups.get(sourceBean.getGroupId());
            if (group == null) {
                group = new LinkedList<>();
                groups.put(sourceBean.getGroupId(), group);
            }
            group.add(sourceBean);
        }
        // Both lists are rebuilt, so each call replaces the previous groups instead of adding to
        // them. requestGroups starts as a copy holding every group.
        dataGroupAdList = new ArrayList<>(groups.values());
        requestGroups = new ArrayList<>(dataGroupAdList);
    }

    /** The loader of this source, made by the creator the first time. */
    public final BaseSourceAdLoad adLoadOf(SourceBean sourceBean, AdLoadCreator creator) {
        // For platform X and posId 42 the key is X-42, so one loader serves that source in every
        // round of this placement.
        String key = sourceBean.getPlatform() + "-" + sourceBean.getPosId();
        BaseSourceAdLoad adLoad = adLoadMap.get(key);
        if (adLoad == null) {
            // The creator runs only on this miss. Listeners it sets are bound once, and later
            // calls return the same object.
            adLoad = creator.create();
            adLoadMap.put(key, adLoad);
        }
        return adLoad;
    }
}
