/*
 * Swaps the context before the WebView constructor runs; a super call can take only an expression,
 * which is why getFixedContext is static. On all other versions the context passes through
 * unchanged.
 */
package com.control.remote.utils.weight;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that can be inflated on Android 5.0/5.1: there the WebView crashes when it is given
 * the app's resources (an older system WebView cannot find its own), so it is built on a context
 * with a fresh configuration.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public static Context getFixedContext(Context context) {
        // Only API 21 and 22 get the new configuration context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
