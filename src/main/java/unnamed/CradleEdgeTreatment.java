/*
 * Draws an edge of a material shape as a straight line with a concave cradle cut into it, joined
 * to the straight parts by two small rounded corners. The public fields are read each time
 * getEdgePath runs, so the setters take effect on the next path build. Interpolation blends from a
 * flat edge at 0 to the full cradle at 1. With cradleWidth still 0, as after construction, the
 * edge stays straight.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that contains a cradle with concave arcs.
 */
public class CradleEdgeTreatment extends EdgeTreatment {

  public float cradleVerticalOffset;
  public float cradleHorizontalOffset;
  public float cradleRadius;
  public float cradleEdgeScale;
  public float cradleWidth;

  public CradleEdgeTreatment(float cradleRadius, float cradleEdgeScale, float cradleVerticalOffset) {
    this.cradleRadius = cradleRadius;
    this.cradleEdgeScale = cradleEdgeScale;
    this.cradleVerticalOffset = cradleVerticalOffset;
    // The fields are assigned before this check, so a negative offset throws only after they were
    // set.
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    cradleHorizontalOffset = 0;
  }

  /**
   * Draws a straight edge, or one with the cradle cut out when the cradle has a width.
   */
  @Override
  public void getEdgePath(
      float length, float interpolation, ShapePath pathBuilder) {
    float cradleWidth = this.cradleWidth;
    if (cradleWidth == 0) {
      pathBuilder.lineTo(length, 0);
      return;
    }
    // Radius of the cradle circle: half the width plus cradleRadius; width 56 and cradleRadius 8
    // give (56 + 16) / 2 = 36.
    float halfCradleWidth = (cradleWidth + 2 * cradleRadius) / 2;
    // At interpolation 0 the offset equals halfCradleWidth, so the ratio below is 1 and the edge
    // is flat; at 1 it equals cradleVerticalOffset. With offset 0, half 36 and interpolation 0.5
    // this gives 18.
    float verticalOffset = cradleVerticalOffset * interpolation + ((1 - interpolation) * halfCradleWidth);

    float verticalOffsetRatio = verticalOffset / halfCradleWidth;
    // The cradle circle is centred at y = -verticalOffset with radius halfCradleWidth, so once the
    // offset reaches the radius the circle no longer crosses the edge line and there is nothing to
    // cut.
    if (verticalOffsetRatio >= 1) {
      pathBuilder.lineTo(length, 0);
      return;
    }

    // Corner radius grows with interpolation, so the corners appear together with the cradle.
    float roundedCornerRadius = interpolation * cradleEdgeScale;
    float cradleMiddle = length / 2f + cradleHorizontalOffset;

    // Top of the cradle circle's bounding box: its centre y minus its radius.
    float edgeArcBoundingBoxTop = -halfCradleWidth - verticalOffset;
    float cradleArcBoundingBoxLeft = cradleMiddle - halfCradleWidth;
    float cradleArcBoundingBoxRight = cradleMiddle + halfCradleWidth;

    // Horizontal distance from the cradle centre to each corner centre. A corner circle touches
    // the edge, so its centre is at y = r, and touches the cradle circle from outside, so the
    // centres are h + r apart: dx = sqrt((h+r)^2 - (v+r)^2). With h 36, v 0 and r 8 this is
    // sqrt(1872), about 43.3.
    float cradleArcEndpointXOffset =
        (float)
            Math.sqrt((halfCradleWidth + roundedCornerRadius) * (halfCradleWidth + roundedCornerRadius) - (verticalOffset + roundedCornerRadius) * (verticalOffset + roundedCornerRadius));
    float cradleLeftEndpointX = cradleMiddle - cradleArcEndpointXOffset;
    float cradleRightEndpointX = cradleMiddle + cradleArcEndpointXOffset;
    // Angle in degrees between the vertical and the line joining the cradle and corner centres;
    // with dx 43.3 and v + r = 8 it is about 79.5, so onTheRight is about 10.5.
    float onTheRightNormalVector = (float) Math.toDegrees(Math.atan(cradleArcEndpointXOffset / (verticalOffset + roundedCornerRadius)));
    float onTheRight = 90 - onTheRightNormalVector;

    // Left edge to start of cradle arc.
    pathBuilder.lineTo(cradleLeftEndpointX - roundedCornerRadius, 0);

    // Starts at 270, the top of the corner circle where it meets the edge, and sweeps clockwise to
    // the point where it touches the cradle circle.
    pathBuilder.addArc(
        cradleLeftEndpointX - roundedCornerRadius,
        0,
        cradleLeftEndpointX + roundedCornerRadius,
        roundedCornerRadius * 2,
        270,
        onTheRightNormalVector);

    // Using the numbers above it starts at 169.5 and sweeps -159, counter-clockwise through 90,
    // the bottom of the circle, so the arc dips below the edge and ends at 10.5.
    pathBuilder.addArc(
        cradleArcBoundingBoxLeft,
        edgeArcBoundingBoxTop,
        cradleArcBoundingBoxRight,
        edgeArcBoundingBoxTop + halfCradleWidth * 2,
        180 - onTheRight,
        onTheRight * 2 - 180);

    // Mirror of the left corner: it starts at the tangent point and sweeps back up to 270 on the
    // edge line.
    pathBuilder.addArc(
        cradleRightEndpointX - roundedCornerRadius,
        0,
        cradleRightEndpointX + roundedCornerRadius,
        roundedCornerRadius * 2,
        270 - onTheRightNormalVector,
        onTheRightNormalVector);

    pathBuilder.lineTo(length, 0);
  }


  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getCradleRadius() {
    return cradleRadius;
  }

  public float getCradleEdgeScale() {
    return cradleEdgeScale;
  }

  public float getCradleWidth() {
    return cradleWidth;
  }

  public float getCradleHorizontalOffset() {
    return cradleHorizontalOffset;
  }

  public void setCradleVerticalOffset(float cradleVerticalOffset) {
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public void setCradleRadius(float cradleRadius) {
    this.cradleRadius = cradleRadius;
  }


  public void setCradleEdgeScale(float cradleEdgeScale) {
    this.cradleEdgeScale = cradleEdgeScale;
  }

  /**
   * A width of 0 makes getEdgePath draw a straight line.
   */
  public void setCradleWidth(float cradleWidth) {
    this.cradleWidth = cradleWidth;
  }

  public void setCradleHorizontalOffset(float cradleHorizontalOffset) {
    this.cradleHorizontalOffset = cradleHorizontalOffset;
  }

}
