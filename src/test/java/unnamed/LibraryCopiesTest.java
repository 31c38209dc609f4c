/*
 * Checks two copied library classes, MaterialCardViewHelper and PairRequestCoordinator, against
 * the libraries' own behaviour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The library copies behave as the libraries do. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {

    @Test
    public void strokeWidthIsAddedToTheContentPaddingOnce() {
        // MaterialCardView needs a MaterialComponents theme, hence the wrapped context.
        MaterialCardView card = new MaterialCardView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        MaterialCardViewHelper helper = new MaterialCardViewHelper(card);
        helper.setStrokeWidth(2);
        helper.setStrokeWidth(2);
        helper.setStrokeWidth(3);
        // Width 2 set twice and then 3 leaves padding 3, so each width replaces the last and a
        // repeated value is not added again.
        assertEquals(3, card.getContentPaddingLeft());
    }

    /** A request that is complete or not and counts its clears. */
    private static Request request(boolean complete, int[] clears) {
        return (Request) Proxy.newProxyInstance(Request.class.getClassLoader(), new Class<?>[]{Request.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Identity equality lets the coordinator tell the failed full request from
                        // the thumbnail.
                        case "equals": return proxy == args[0];
                        case "isComplete": return complete;
                        case "clear": clears[0]++; return null;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
    }

    @Test
    public void fullFailureClearsOnlyAThumbnailStillLoading() {
        int[] clears = new int[1];
        for (boolean thumbComplete : new boolean[]{true, false}) {
            PairRequestCoordinator pair = new PairRequestCoordinator();
            // The full request is never complete; its clear count goes to a throwaway array.
            Request full = request(false, new int[1]);
            pair.setRequests(full, request(thumbComplete, clears));
            pair.onRequestFailed(full);
        }
        // Across both rounds only the incomplete thumbnail was cleared, once.
        assertEquals(1, clears[0]);
    }
}
