package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Returns a size for the given position in a grid layout.
 */
public interface GridSpanSizeLookup {

  /**
   * Returns how many spans the item at position takes in this grid.
   */
  int getSpanSize(@NonNull GridLayoutManager layoutManager, int position,int spanSize);
}
