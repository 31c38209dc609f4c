/*
 * Abstract reader with public offset, length and label fields; subclasses implement reset and
 * readNext.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamReader {

  public int offset;
  public int length;
  public String label;

  public abstract void reset();

  public abstract int readNext() throws IOException;

}
