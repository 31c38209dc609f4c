/*
 * Exposes an ImageView's image matrix as a Property so animators can read and write it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * Animatable property for the image matrix of an ImageView.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {

  public final Matrix matrix = new Matrix();

  public ImageMatrixProperty() {
    super(Matrix.class, "imageMatrixProperty");
  }

  @Override
  public Matrix get(ImageView object) {
    // Every get overwrites the same Matrix, so a caller that keeps the result must copy it.
    matrix.set(object.getImageMatrix());
    return matrix;
  }

  @Override
  public void set(ImageView object, Matrix value) {
    object.setImageMatrix(value);
  }
}
