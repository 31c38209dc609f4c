/*
 * Reports a daily-activity event to the server, aiming at one report per calendar day. Once
 * registerActivityLifecycleCallbacks has been called with the Application, every activity start
 * compares the current time with the last active time saved in preferences. When the two fall on
 * different days, it calls doActive, which sends the user token through BaseFactory. The saved
 * time is written on the very first start and afterwards only when the server call succeeds, so a
 * failed or skipped report is retried on the next activity start.
 */
package com.common.theone.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.theone.https.entity.ResultBean;
import com.common.theone.https.rx.SimpleSubscriber;
import com.common.theone.interfaces.common.factory.BaseFactory;
import com.common.theone.utils.data.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * App 每日活跃上报
 */
public class AppActiveManager {

    public static final String TAG = "AppActiveManager";

    /**
     * Created lazily by get() on first use; every piece of state in the class is static.
     */
    public static AppActiveManager mInstance;

    public static AppActiveManager get() {
        if (mInstance == null) {
            mInstance = new AppActiveManager();
        }
        return mInstance;
    }

    /**
     * Static guard so repeated registration calls add only one callback; it is never reset.
     */
    public static boolean isRegister;
    private static final String APP_LAST_ACTIVE_TIME = "APP_LAST_ACTIVE_TIME";

    /**
     * 注册监听器
     */
    public void registerActivityLifecycleCallbacks(Application application) {
        if (isRegister) return;
        isRegister = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    // 0 means no time was ever saved. Example: last 23:50 yesterday and now 00:10
                    // today gives different days, so a report is sent; last 08:00 and now 20:00 on
                    // the same day sends nothing.
                    long lastActiveTime = PreferencesUtils.getLong(APP_LAST_ACTIVE_TIME, 0);
                    long nowTime = System.currentTimeMillis();
                    if (lastActiveTime != 0) {
                        if (!isSameDay(nowTime, lastActiveTime)) {
                            doActive();
                        }
                    } else {
                        // The first start ever only records the time and sends nothing, so the
                        // earliest report comes on a later day.
                        PreferencesUtils.putLong(APP_LAST_ACTIVE_TIME, nowTime);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {


            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });
    }

    /**
     * 调用活跃接口
     */
    private void doActive() {
        // Without a stored user token nothing is sent and the saved time is unchanged, so a report
        // follows on a later start once a token exists.
        if (TextUtils.isEmpty(ConfigUtils.getUserToken())) {
            return;
        }

        BaseFactory.getInstance().doActive(ConfigUtils.getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Only success moves the saved time forward; onError leaves it alone, so
                        // the next activity start tries again.
                        PreferencesUtils.putLong(APP_LAST_ACTIVE_TIME, System.currentTimeMillis());
                    }
                });
    }

    /**
     * 判断两个时间戳是否是同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Formatting to whole seconds and parsing back drops the milliseconds. The comparison
            // then runs on Calendars in the default time zone, so days are local days.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            String text1 = sdf.format(time1);
            String text2 = sdf2.format(time2);
            Date date1 = sdf.parse(text1);
            Date date2 = sdf2.parse(text2);
            cal1.setTime(date1);
            cal2.setTime(date2);
            return isSameDay(cal1, cal2);
        } catch (Exception e) {
            // Any formatting or parsing failure counts as "not the same day", which leads the
            // caller to report.
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        // Era, year and day-of-year together identify a calendar date; for example, Dec 31 and Jan
        // 1 differ in both year and day-of-year.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2
                .get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

}
