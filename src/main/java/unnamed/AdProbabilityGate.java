/*
 * Decides whether to show an ad so that about one in every 100/permeate counted visits shows it.
 * The cycle length, a random target slot and the current count are kept in preferences under the
 * keys the caller passes.
 */
package unnamed;

import android.content.Context;

import com.common.theone.interfaces.common.admodel.AdConfigs;

import java.util.Random;

/** 透过概率控制广告展示比例 */
public class AdProbabilityGate {

    public static boolean shouldShowAd(Context ctx, String keyTotal, String keyCount, String keyAccess, String adId) {
        boolean show = false;
        if (AdConfigs.getInstance().isAdConfigsDisplay(adId)) {
            int permeate = AdConfigs.getInstance().getAdConfigsType(adId);
            if (permeate != 0) {// 百分比
                // With permeate 25, preTotal is 100/25 = 4, so one show per cycle of 4; integer
                // division makes 30 give 3.
                int preTotal = 100 / permeate;
                int total = PreferenceUtils.getInt(ctx, keyTotal, -1);
                // A changed percentage resets the stored target to -1, so a new slot is drawn
                // within the new cycle length.
                if (total == -1 || total != preTotal) {
                    total = preTotal;
                    PreferenceUtils.putInt(ctx, keyTotal, total);
                    PreferenceUtils.putInt(ctx, keyAccess, -1);
                }
                LogHelper.log("透过概率：" + total + "/" + preTotal + "/" + permeate);
                int count = PreferenceUtils.getInt(ctx, keyCount, 0);
                // A stored count of 0 never shows; this method never raises keyCount, it only
                // resets it to 1.
                if (count != 0) {
                    int access = PreferenceUtils.getInt(ctx, keyAccess, -1);
                    // Draws a target in 1..total when none is stored or the count has passed the
                    // cycle; with total 4 and a draw of 3, a show happens only while the stored
                    // count is 3.
                    if (access == -1 || count > total) {
                        access = new Random().nextInt(total) + 1;
                        PreferenceUtils.putInt(ctx, keyAccess, access);
                        count = 1;
                        PreferenceUtils.putInt(ctx, keyCount, 1);
                    }
                    LogHelper.log("透过概率：" + access + "/" + count);
                    if (access == count) {
                        show = true;
                    }
                }
            }
        }
        return show;
    }
}
