/*
 * Holds a shape's four corner and four edge treatments. Every one starts as the shared default
 * instance, and only the top edge can be replaced.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

public class ShapeAppearanceHolder {

  /**
   * Each holder and every corner in it refer to this one instance, so any change to it would show
   * in all of them.
   */
  public static final CornerTreatment DEFAULT_CORNER = new CornerTreatment();
  public static final EdgeTreatment DEFAULT_EDGE = new EdgeTreatment();

  public CornerTreatment topLeftCorner;
  public CornerTreatment topRightCorner;
  public CornerTreatment bottomRightCorner;
  public CornerTreatment bottomLeftCorner;

  public EdgeTreatment topEdge;
  public EdgeTreatment rightEdge;
  public EdgeTreatment bottomEdge;
  public EdgeTreatment leftEdge;

  /**
   * Every slot refers to the static defaults rather than to new instances.
   */
  public ShapeAppearanceHolder() {
    topLeftCorner = DEFAULT_CORNER;
    topRightCorner = DEFAULT_CORNER;
    bottomRightCorner = DEFAULT_CORNER;
    bottomLeftCorner = DEFAULT_CORNER;

    topEdge = DEFAULT_EDGE;
    rightEdge = DEFAULT_EDGE;
    bottomEdge = DEFAULT_EDGE;
    leftEdge = DEFAULT_EDGE;
  }

  public EdgeTreatment getBottomEdge() {
    return bottomEdge;
  }

  public CornerTreatment getBottomLeftCorner() {
    return bottomLeftCorner;
  }

  public CornerTreatment getBottomRightCorner() {
    return bottomRightCorner;
  }

  public EdgeTreatment getLeftEdge() {
    return leftEdge;
  }

  public EdgeTreatment getRightEdge() {
    return rightEdge;
  }

  public EdgeTreatment getTopEdge() {
    return topEdge;
  }

  public CornerTreatment getTopLeftCorner() {
    return topLeftCorner;
  }

  public CornerTreatment getTopRightCorner() {
    return topRightCorner;
  }

  /**
   * The only setter; the other seven treatments stay at their defaults.
   */
  public void setTopEdge(EdgeTreatment edge) {
    topEdge = edge;
  }
}
