package com.torrivio.sdk.data.config;

import android.app.Activity;
import android.text.TextUtils;

import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.TorriVioService;
import com.torrivio.sdk.data.entity.PreloadBean;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.data.entity.SourceShowInfo;
import com.torrivio.sdk.data.sp.PreferencesManager;
import com.torrivio.sdk.net.entity.AdRetryConfigBean;
import com.torrivio.sdk.net.entity.AdServiceConfigBean;
import com.torrivio.sdk.net.entity.BaseRequestParams;
import com.torrivio.sdk.net.entity.ResultBean;
import com.torrivio.sdk.style.ad.DDrawNativeAd;
import com.torrivio.sdk.style.ad.DInterstitialAd;
import com.torrivio.sdk.style.ad.DNativeAd;
import com.torrivio.sdk.utils.LogUtils;
import com.google.gson.Gson;
import com.theone.analytics.TheoneclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiClient;

/**
 * @function 广告初始化/请求配置
 */
public class ConfigOperation {

	// 是否支持百度广告
	public static boolean isSupportBaidu;
	// 广告位id 对应 配置信息
	public static HashMap<String, List<SourceBean>> mConfigMap;

	// 广告位id + 分组id 对应 分组内配置信息
	public static LinkedHashMap<String, List<SourceBean>> mGroupSourceMap;

	// 分组id 对应 分组规则编码
	public static HashMap<String, Integer> mGroupRuleMap;

	// 启动时预加载配置
	public static HashMap<String, PreloadBean> mStartPre = null;

	// 每天和每小时单位时间毫秒数
	public static int DAY_TOTAL_MS = 24 * 60 * 60 * 1000;
	/**
	 * 86,400,000 and 3,600,000 ms, both within int range.
	 */
	public static int HOUR_TOTAL_MS = 60 * 60 * 1000;
	// 广告请求失败时重试时 用到的 错误码
	public static HashMap<String, String> mAdRetryConfigMap = new HashMap<>();

	/**
	 * 加载配置
	 */
	public static void loadConfig(OnLoadConfigListener listener) {
		ApiClient.getInstance().requestAdServiceConfig(new BaseRequestParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<AdServiceConfigBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ResultBean<AdServiceConfigBean> value) {
						LogUtils.LogD("TorriVioSDK", " loadConfig success ---> ");
						// A non-zero code leaves the previously stored config in place. The maps
						// below are then rebuilt from that older copy.
						if (value.getCode() == 0) {
							try {
								Gson gson = new Gson();
								String json = gson.toJson(value);
								PreferencesManager.get().setAdServiceConfig(json);
								LogUtils.Log_json("TorriVioSDK", json);
							} catch (Exception e) {
								LogUtils.LogE("TorriVioSDK", " loadConfig error ---> " + e);
							}
						}
						ConfigOperation.initConfigMap();
						if (listener != null) {
							listener.onLoaded();
						}
					}

					@Override
					public void onError(Throwable e) {
						LogUtils.showLogE("TorriVioSDK", "loadConfig onError---> " + e.getMessage());
						logGetAdConfigFail();
						// On failure the maps are still rebuilt from the last stored config, so
						// the listener always runs after initConfigMap.
						ConfigOperation.initConfigMap();
						if (listener != null) {
							listener.onLoaded();
						}
					}

					@Override
					public void onComplete() {
					}
				});
		// Fired at once, without waiting for the config request. Retry codes arrive independently.
		getAdRetryConfig();
	}

	public static void getAdRetryConfig() {
		ApiClient.getInstance().getAdRetryConfig(new BaseRequestParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResultBean<AdRetryConfigBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ResultBean<AdRetryConfigBean> value) {
						// 保存各平台的重试错误码
						if (value.getCode() == 0 && value.getData() != null && value.getData().getConfigs() != null) {
							//CSJ_CONFIG
							String csj_retry_codes = value.getData().getConfigs().getCsj_retry_codes();
							//GDT_CONFIG
							String gdt_retry_codes = value.getData().getConfigs().getGdt_retry_codes();
							//KW_CONFIG
							String kw_retry_codes = value.getData().getConfigs().getKw_retry_codes();
							// Only filled on a successful response. Values may be null if the
							// server omits them, and earlier entries stay when a later request
							// fails.
							mAdRetryConfigMap.put("csj_retry_codes", csj_retry_codes);
							mAdRetryConfigMap.put("gdt_retry_codes", gdt_retry_codes);
							mAdRetryConfigMap.put("kw_retry_codes", kw_retry_codes);
						}
					}

					@Override
					public void onError(Throwable e) {
						LogUtils.showLogE("TorriVioSDK", "getAdRetryConfig---> onError: " + e.getMessage());
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * 根据广告位id获取广告源配置
	 *
	 * @param placementId 广告位id
	 * @return 配置未加载或无此广告位时为 null
	 */
	public static List<SourceBean> getSourceList(String placementId) {
		if (mConfigMap != null) {
			return mConfigMap.get(placementId);
		} else {
			return null;
		}
	}


	/**
	 * 根据广告位id获取广告源配置，配置未加载时先加载
	 *
	 * @param placementId 广告位id
	 */
	public static synchronized void getSourceList(String placementId, OnGetAdConfigListener listener) {
		if (mConfigMap == null) {
			// Listener is called later, on the main thread, once the async load finishes.
			ConfigOperation.loadConfig(new OnLoadConfigListener() {
				@Override
				public void onLoaded() {
					if (listener != null) {
						// Not null here: loadConfig always runs initConfigMap before onLoaded.
						List<SourceBean> sourceList = mConfigMap.get(placementId);
						listener.onGetAdConfig(sourceList);
					}
				}
			});
		} else {
			if (listener != null) {
				listener.onGetAdConfig(mConfigMap.get(placementId));
			}
		}
	}


	/**
	 * 根据分组id 获取分组规则编码值
	 * mGroupRuleMap.put(groupId, ruleCode);
	 *
	 * @param groupId
	 * @return 无配置时为 0
	 */
	public static int getRuleCode(String groupId) {
		// 0 when no rule is known for this group or config is not loaded.
		if (mGroupRuleMap == null || mGroupRuleMap.get(groupId) == null) {
			return 0;
		} else {
			return mGroupRuleMap.get(groupId);
		}

	}

	/**
	 * 根据广告位id和分组id 获取 分组内信息集合
	 */
	public static List<SourceBean> getGroupSourceList(String placementId, String groupId) {
		if (mGroupSourceMap != null) {
			return mGroupSourceMap.get(placementId + groupId);
		}
		return null;
	}

	/**
	 * 根据广告位id和分组id 获取 分组内 广告数量
	 */
	public static int getGroupSourceSize(String placementId, String groupId) {
		List<SourceBean> sourceList = getGroupSourceList(placementId, groupId);

		if (sourceList == null) {
			return 0;
		} else {
			return sourceList.size();
		}
	}

	public static void initSupportAdapter() {
		isSupportBaidu = isSupportBaidu();
	}

	/**
	 * 保存展示次数和每次展示时间戳
	 *
	 * @param sourceBean
	 */
	public static void saveAdShowInfo(SourceBean sourceBean) {
		if (sourceBean == null) {
			return;
		}
		// With no hour, day or interval limit nothing is recorded. isAdShowNext then finds no
		// record and never skips this source.
		if (sourceBean.getExpUpHour() == 0 && sourceBean.getExpUpDay() == 0 && sourceBean.getExpInterval() == 0) {
			return;
		}
		String keyId = sourceBean.getPlacementId() + "-" + sourceBean.getPosId();
		SourceShowInfo sourceShowInfo = PreferencesManager.get().getSourceShowInfo(keyId);

		// A first show starts both the day and hour windows now. The counts below then go from 0
		// to 1.
		long nowTs = System.currentTimeMillis();
		if (sourceShowInfo == null) {
			sourceShowInfo = new SourceShowInfo();
			sourceShowInfo.setShowDayTs(nowTs);
			sourceShowInfo.setShowHourTs(nowTs);
		}
		long showDayTs = sourceShowInfo.getShowDayTs();
		long showHourTs = sourceShowInfo.getShowHourTs();
		int dayShowCount = sourceShowInfo.getDayShowCount();
		int hourShowCount = sourceShowInfo.getHourShowCount();
		// 保存的时间和当前时间的差值小于一天就增加现在 dayShowCount 的值，如果大于一天就赋值成1
		int nowDayShowCount;
		// Windows are fixed, not sliding. They start at the first show and reset on the first show
		// at least 24h later. For example, first show at 10:00 counts until 10:00 next day, and a
		// show at 10:05 resets the count to 1 with a new start at 10:05.
		if (nowTs - showDayTs < DAY_TOTAL_MS) {
			nowDayShowCount = dayShowCount + 1;
		} else {
			nowDayShowCount = 1;
			LogUtils.showLogE("TorriVioSDK", "展示间隔时间超过一天--->");
			sourceShowInfo.setShowDayTs(nowTs);
		}

		int nowHourShowCount;
		if (nowTs - showHourTs < HOUR_TOTAL_MS) {
			nowHourShowCount = hourShowCount + 1;
		} else {
			nowHourShowCount = 1;
			LogUtils.showLogE("TorriVioSDK", "展示间隔时间超过1小时--->");
			sourceShowInfo.setShowHourTs(nowTs);
		}
		sourceShowInfo.setDayShowCount(nowDayShowCount);
		sourceShowInfo.setHourShowCount(nowHourShowCount);
		// Last show time, updated on every show, is used only by the expInterval check.
		sourceShowInfo.setShowTs(nowTs);
		PreferencesManager.get().setSourceShowInfo(keyId, sourceShowInfo);

		LogUtils.showLogD("TorriVioSDK", " saveAdShowInfo---> keyId: " + keyId + " dayShowCount: " + nowDayShowCount + " hourShowCount: " + nowHourShowCount);
	}

	/**
	 * * 根据不同的展示周期进行广告维度计数和判断
	 *
	 * @param sourceBean
	 * @return isAdShowUp true 展示次数超过上限   false 没超过上限
	 */
	public static boolean isAdShowUp(SourceBean sourceBean) {
		boolean isAdShowUp = false;
		String keyId = sourceBean.getPlacementId() + "-" + sourceBean.getPosId();
		SourceShowInfo sourceShowInfo = PreferencesManager.get().getSourceShowInfo(keyId);
		if (sourceShowInfo == null) {
			return false;
		}
		int dayShowCount = sourceShowInfo.getDayShowCount();
		int hourShowCount = sourceShowInfo.getHourShowCount();
		long nowTs = System.currentTimeMillis();
		// 超过展示上限 0:表示不限制展示
		if (sourceBean.getExpUpDay() > 0 && nowTs - sourceShowInfo.getShowDayTs() < DAY_TOTAL_MS && dayShowCount >= sourceBean.getExpUpDay()) {
			isAdShowUp = true;
			LogUtils.showLogE("TorriVioSDK", " isAdShowUp 超过一天展示上限--->  dayShowCount:" + dayShowCount + " sourceBean: " + sourceBean);
		} else if (sourceBean.getExpUpHour() > 0 && nowTs - sourceShowInfo.getShowHourTs() < HOUR_TOTAL_MS && hourShowCount >= sourceBean.getExpUpHour()) {
			isAdShowUp = true;
			LogUtils.showLogE("TorriVioSDK", " isAdShowUp 超过小时展示上限---> hourShowCount---> " + hourShowCount + " sourceBean: " + sourceBean);
		} else {
			isAdShowUp = false;
		}
		return isAdShowUp;

	}

	/**
	 * 判断是否跳过本次展示：
	 * 已超过展示上限，或距上次展示未超过展示间隔时返回 true
	 */
	public static boolean isAdShowNext(SourceBean sourceBean) {
		if (sourceBean == null) {
			return false;
		}
		String keyId = sourceBean.getPlacementId() + "-" + sourceBean.getPosId();
		SourceShowInfo sourceShowInfo = PreferencesManager.get().getSourceShowInfo(keyId);
		if (sourceShowInfo == null) {
			return false;
		}
		//判断展示上限
		if (isAdShowUp(sourceBean)) {
			return true;
		}
		//判断 expInterval 本次展示和上次展示间隔时间
		int mExpInterval = sourceBean.getExpInterval();
		if (mExpInterval == 0) {
			return false;
		}
		long nowTs = System.currentTimeMillis();
		// expInterval is in seconds. For example, 30 gives 30000 ms since the last show.
		if (mExpInterval != 0 && nowTs - sourceShowInfo.getShowTs() < mExpInterval * 1000) {
			LogUtils.showLogE("TorriVioSDK", " isAdShowNext 不超过展示间隔---> sourceBean: " + sourceBean);
			return true;
		} else {
			LogUtils.showLogE("TorriVioSDK", " isAdShowNext 超过展示间隔---> sourceBean: " + sourceBean);

			return false;
		}
	}


	// 初始化解析配置广告
	public static void initConfigMap() {
		// All maps are replaced with fresh empty ones before parsing. After this call they are
		// never null, even with no stored config, and getSourceList and initStartPre treat that as
		// "loaded". A parse exception keeps whatever placements were filled before it.
		mConfigMap = new HashMap<>();
		mGroupRuleMap = new HashMap<>();
		mGroupSourceMap = new LinkedHashMap<>();
		mStartPre = new HashMap<>();
		String sconfig = PreferencesManager.get().getAdServiceConfig();
		if (TextUtils.isEmpty(sconfig)) {
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(sconfig);
			jsonObject = jsonObject.optJSONObject("data");
			// 解析外层广告数据
			JSONArray placementList = jsonObject.optJSONArray("placementList");
			for (int index = 0; index < placementList.length(); index++) {
				JSONObject obj = placementList.optJSONObject(index);
				JSONArray sourceList = obj.optJSONArray("sourceList");
				String placementId = obj.optString("placementId");
				String placementAggregationId = obj.optString("placementAggregationId");
				String style = obj.optString("style");
				boolean preload = obj.optBoolean("preload");
				boolean preloadStart = obj.optBoolean("preloadStart");
				if (preloadStart) {
					PreloadBean preloadBean = new PreloadBean(placementId, style, obj.optInt("plWidth"), obj.optInt("plHeight"));
					mStartPre.put(placementId, preloadBean);
				}
				String wfSingleType = obj.optString("wfSingleType");
				float wfSingleTimeout = (float) obj.optDouble("wfSingleTimeout");

				String wfTotalType = obj.optString("wfTotalType");
				float wfTotalTimeout = (float) obj.optDouble("wfTotalTimeout");

				boolean mOpenTrusteeship = obj.optBoolean("openTrusteeship");
				int mInitialPricePosition = obj.optInt("initialPricePosition");
				int mNextReqUpStep = obj.optInt("nextReqUpStep");
				String msg = "initConfigMap: " + mOpenTrusteeship + "  " + mInitialPricePosition + "  " + mNextReqUpStep;
				JSONArray ruleList = obj.optJSONArray("ruleList");
				if (ruleList != null && ruleList.length() != 0) {
					for (int gindex = 0; gindex < ruleList.length(); gindex++) {
						JSONObject ruleObj = ruleList.getJSONObject(gindex);
						String groupId = ruleObj.getString("groupId");
						int ruleCode = ruleObj.getInt("ruleCode");
						// Keyed by groupId alone, so a later placement with the same groupId
						// replaces the earlier rule code.
						mGroupRuleMap.put(groupId, ruleCode);
					}
				}

				// 解析聚合下广告实体数据
				List<SourceBean> sourceBeans = new ArrayList<>();
				for (int sindex = 0; sourceList != null && sindex < sourceList.length(); sindex++) {
					JSONObject srb = sourceList.getJSONObject(sindex);
					SourceBean sourceBean = new SourceBean();
					// Placement-level waterfall, bidding, style and preload settings are copied
					// onto every source of that placement.
					sourceBean.setWfSingleType(wfSingleType);
					sourceBean.setWfSingleTimeout(wfSingleTimeout);
					sourceBean.setWfTotalType(wfTotalType);
					sourceBean.setWfTotalTimeout(wfTotalTimeout);

					sourceBean.setOpenTrusteeship(mOpenTrusteeship);
					sourceBean.setInitialPricePosition(mInitialPricePosition);
					sourceBean.setNextReqUpStep(mNextReqUpStep);
					sourceBean.setStyle(style);
					sourceBean.setPreload(preload);
					sourceBean.setPlacementAggregationId(placementAggregationId);
					// 具体value值
					sourceBean.setSourceId(srb.optString("sourceId"));
					sourceBean.setAppId(srb.optString("appId"));
					sourceBean.setPosId(srb.optString("posId"));
					sourceBean.setPlatform(srb.optString("platform"));
					sourceBean.setExpUpDay(srb.optInt("expUpDay"));
					sourceBean.setExpUpHour(srb.optInt("expUpHour"));
					sourceBean.setExpInterval(srb.optInt("expInterval"));
					sourceBean.setAppKey(srb.optString("appKey"));
					sourceBean.setPlacementPositionId(srb.optString("placementPositionId"));
					sourceBean.setPlacementId(placementId);
					//GROUP_ID
					String groupId = srb.optString("groupId");
					if (TextUtils.isEmpty(groupId)) {
						// With no groupId, the source's index in sourceList becomes its group. For
						// example, the third source gets "2", so each such source is alone in its
						// group.
						sourceBean.setGroupId(String.valueOf(sindex));
					} else {
						sourceBean.setGroupId(groupId);
					}
					sourceBean.setPrice(srb.optDouble("price"));

					sourceBean.setTransmissionStatus(srb.optInt("transmissionStatus"));
					sourceBean.setTransmissionRate(srb.optInt("transmissionRate"));
					sourceBean.setTransmissionPlatforms(srb.optString("transmissionPlatforms"));

					sourceBean.setExt(srb.optJSONObject("ext"));
					// 存到单独广告集合
					sourceBeans.add(sourceBean);
					// 存到分类集合
					List<SourceBean> sourceGroupList = mGroupSourceMap.get(placementId + sourceBean.getGroupId());
					if (sourceGroupList == null) {
						sourceGroupList = new LinkedList<>();
						sourceGroupList.add(sourceBean);
						mGroupSourceMap.put(placementId + sourceBean.getGroupId(), sourceGroupList);
					} else {
						sourceGroupList.add(sourceBean);
					}
				}
				mConfigMap.put(placementId, sourceBeans);
			}
			LogUtils.showLogE("TorriVioSDK", "mGroupRuleMap---> " + mGroupRuleMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void clearConfigCache() {
		// Only these two are cleared. The next getSourceList or initStartPre reloads config, while
		// the group maps stay until initConfigMap replaces them.
		mConfigMap = null;
		mStartPre = null;
	}

	/**
	 * 是否支持百度广告（是否集成了 baidu_adapter）
	 *
	 * @return
	 */
	public static boolean isSupportBaidu() {

		try {
			// Loaded by name only to probe whether the baidu adapter is on the classpath.
			Class.forName("com.torrivio.sdk.source.baidu.BaiduBaseAdLoad");
		} catch (Exception e) {
			LogUtils.showLogE("TorriVioSDK", "isSupportAdapter----> baidu 广告不支持，请检查 baidu_adapter 是否集成, 不影响其它广告使用");
			return false;
		}
		LogUtils.showLogE("TorriVioSDK", "isSupportAdapter----> baidu 广告支持");
		return true;
	}

	/**
	 * 启动时---预加载配置
	 *
	 * @param activity
	 */
	public static void initStartPre(Activity activity) {
		if (mConfigMap == null) {
			ConfigOperation.loadConfig(new OnLoadConfigListener() {
				@Override
				public void onLoaded() {
					ConfigOperation.preLoadAd(activity);
				}
			});
		} else {
			ConfigOperation.preLoadAd(activity);
		}
	}

	public static void preLoadAd(Activity activity) {
		if (mStartPre != null) {
			try {
				for (Map.Entry<String, PreloadBean> entry : mStartPre.entrySet()) {
					String placementId = entry.getKey();
					PreloadBean preloadBean = entry.getValue();
					LogUtils.showLogE("TorriVioSDK", "initStartPre placementId and type :" + preloadBean);
					//聚合展示类型 interstitial 插屏 fullscreenvideo 全屏视频 rewardvideo 激励视频 drawnative nativead
					String style = preloadBean.getStyle();
					// An exception for one entry, such as a null style, ends preloading for all
					// remaining entries.
					switch (style) {
						case "fullscreenvideo":
							TorriVioService.fullScreenVideoAd(placementId).requestAd(activity, null);
							break;
						case "rewardvideo":
							TorriVioService.rewardVideoAd(placementId).requestAd(activity, null);
							break;
						case "interstitial":
							DInterstitialAd nativeInterstitialAd = TorriVioService.interstitialAd(placementId);
							// Size is applied only when a positive width is set. Height is passed
							// as configured.
							if (preloadBean.getPlWidth() > 0) {
								nativeInterstitialAd.setAdSize(preloadBean.getPlWidth(), preloadBean.getPlHeight());
							}
							nativeInterstitialAd.requestAd(activity, null);
							break;
						case "nativead":
							DNativeAd nativeAd = TorriVioService.nativeAd(placementId);
							if (preloadBean.getPlWidth() > 0) {
								nativeAd.setAdSize(preloadBean.getPlWidth(), preloadBean.getPlHeight());
							}
							nativeAd.requestAd(activity, null);
							break;
						case "drawnative":
							DDrawNativeAd drawNativeAd = TorriVioService.drawNativeAd(placementId);
							if (preloadBean.getPlWidth() > 0) {
								drawNativeAd.setAdSize(preloadBean.getPlWidth(), preloadBean.getPlHeight());
							}
							drawNativeAd.requestAd(activity, null);
							break;
						default:
							break;
					}
				}
			} catch (Exception e) {
				LogUtils.showLogE("TorriVioSDK", "initStartPre exception---> " + e.getMessage());
			}
		}
	}

	public static HashMap<String, String> getAdRetryConfigMap() {
		return mAdRetryConfigMap;
	}

	public interface OnLoadConfigListener {
		void onLoaded();

	}

	public static void logGetAdConfigFail() {
		TheoneclickAgent.onEvent(TorriVioSDK.getContext(), "getAdConfigFail");
	}
}
