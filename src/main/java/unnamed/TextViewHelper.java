/*
 * Puts a drawable resource above a TextView's text at the drawable's own size, and clears any
 * left, right or bottom drawable.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Sets the icon shown above a button's text.
 */
public class TextViewHelper {

    public static void setDrawable(Context context, TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawableRes), null, null);
    }
}
