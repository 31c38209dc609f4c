/*
 * A lazily created singleton that holds the current splash ad, its view and the window view
 * between calls, plus a flag telling whether the feature is on. setSplashInfo stores the three,
 * and clearSplashStaticData drops them once the splash is done. The animation works only on the
 * views passed to it.
 */
package com.torrivio.sdk.source.csj.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The Pangle splash's "click eye": when the splash ends, its view shrinks into a small window in
 * the bottom corner of the screen instead of closing. Holds the splash being shown and moves its
 * view there.
 */
public class SplashClickEyeManager {
    /**
     * Length of the shrink in ms; animationStart is told the same value.
     */
    private static final int ANIMATION_TIME = 300;
    private static SplashClickEyeManager instance;

    private boolean supportSplashClickEye;
    private TTSplashAd splashAd;
    private View splashView;
    private View decorView;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    /**
     * Synchronized so that two threads calling first cannot create two instances.
     */
    public static synchronized SplashClickEyeManager getInstance() {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public void setSupportSplashClickEye(boolean supportSplashClickEye) {
        this.supportSplashClickEye = supportSplashClickEye;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    /**
     * Moves the splash view from its parent into the animation container and shrinks it to a
     * third of the container's width, in its bottom right corner, keeping its aspect.
     */
    public void startSplashClickEyeAnimation(final View splashView, ViewGroup animationContainer, ViewGroup splashViewContainer, final AnimationCallBack callBack) {
        // With any view missing, nothing moves and the callback is never called.
        if (splashView == null || animationContainer == null || splashViewContainer == null) {
            return;
        }
        int width = splashView.getWidth();
        int height = splashView.getHeight();
        // A view reports a size of 0 before layout, so the container's size is used in its place.
        if (width == 0 || height == 0) {
            width = splashViewContainer.getWidth();
            height = splashViewContainer.getHeight();
        }
        float scale = 1f / 3;
        // 16 dp in pixels: on a screen with density 3, the margin is 48 px.
        float margin = 16 * splashView.getResources().getDisplayMetrics().density;
        // A view can have only one parent, so it has to leave its old one before addView, which
        // throws otherwise.
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        animationContainer.addView(splashView, new FrameLayout.LayoutParams(width, height));
        // With the pivot at the top-left corner, the x and y below place the scaled view's corner
        // directly.
        splashView.setPivotX(0);
        splashView.setPivotY(0);
        // Example: container and view both 1080 x 1920 with a margin of 48; the view becomes 360 x
        // 640, with its corner at x 672 and y 1232, 48 px from the right and bottom edges.
        splashView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .x(animationContainer.getWidth() - width * scale - margin)
                .y(animationContainer.getHeight() - height * scale - margin)
                .setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(ANIMATION_TIME);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                });
    }

    /** Drops the splash, its view and the window it was shown in. */
    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }
}
