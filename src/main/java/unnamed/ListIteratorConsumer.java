/*
 * Callback that receives a ListIterator over Lottie Content items to process.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ListIteratorConsumer {
  void process(ListIterator<Content> argument);
}
