/*
 * Callback receiving a view together with its new left, top, right and bottom edges.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * 视图布局变化监听
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface OnViewLayoutListener {
    void onLayout(View v, int left, int top, int right, int bottom);
}
