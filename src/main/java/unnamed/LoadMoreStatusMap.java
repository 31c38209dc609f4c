/*
 * Holds a lookup table from LoadMoreStatus ordinals to fixed case numbers 1 to 4, filled once in
 * the static initializer.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/** Maps each LoadMoreStatus to its switch case index. */
public final class LoadMoreStatusMap {

    /**
     * Sized to all enum constants; any constant not assigned below keeps 0, which matches none of
     * the case numbers.
     */
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }

}
