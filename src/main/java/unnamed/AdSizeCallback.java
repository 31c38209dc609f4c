/*
 * Callback base class whose size-change hook does nothing unless a subclass overrides it.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class AdSizeCallback {
    public void onSizeChanged(float width, float height, ShapePath impressionData){

    }
}
