package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.math.MathUtils;

/**
 * Reveal utility helper which handles the drawing of a view based on the given reveal properties.
 *
 */
public class RevealHelper {

  /**
   * An interface used to defer the super's draw implementation to the host View.
   */
  public interface RevealHost {
    void drawContent(Canvas canvas);

    boolean isOpaque();
  }

  private static final int STRATEGY_SOFTWARE = 0;
  private static final int STRATEGY_CLIPPING = 1;
  private static final int STRATEGY_HARDWARE = 2;
  /**
   * Chosen once per process from the API level and shared by every instance.
   */
  public static int renderStrategy;

  static {
    // API 21 and up uses hardware, 18 to 20 clipping, and older versions the bitmap shader.
    if (Build.VERSION.SDK_INT >= 21) {
      // Use hardware circular hardware-accelerated reveal.
      renderStrategy = STRATEGY_HARDWARE;
    } else if (Build.VERSION.SDK_INT >= 18) {
      // Use canvas.clipPath to achieve the circular reveal [API 18+].
      renderStrategy = STRATEGY_CLIPPING;
    } else {
      // Software circular reveal using cached bitmap shader. (legacy)
      renderStrategy = STRATEGY_SOFTWARE;
    }
  }

  public final View view;
  public final RevealHost host;

  public final Paint bitmapPaint;

  public final Paint overlayPaint;
  public final Path clipPath; // Only used by STRATEGY_CLIPPING

  @Nullable
  public CircularRevealWidget.RevealInfo revealCircle;
  @Nullable
  public Drawable foreground;
  public boolean isBuildingCache;
  public boolean cacheReady;

  /**
   * host must be a View, or the cast below throws ClassCastException.
   */
  public RevealHelper(RevealHost host) {
    this.host = host;
    this.view = (View) host;
    // Without this a view with no background may skip onDraw, and nothing would be drawn.
    this.view.setWillNotDraw(false); // We'll be handling the draw explicitly

    clipPath = new Path();

    // Software rendering vars
    bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Alpha 0 keeps shouldDrawOverlay false until a colour is set.
    overlayPaint.setColor(Color.TRANSPARENT);
  }

  /**
   * For the software rendering strategy, creates a cached bitmap of the View that is used as the
   * shader when drawing the reveal circle.
   */
  public void buildCache() {
    // Only the software strategy caches. isBuildingCache keeps the overlay and foreground out of
    // the bitmap while the view draws itself.
    if (renderStrategy == STRATEGY_SOFTWARE) {
      isBuildingCache = true;

      cacheReady = false;
      view.buildDrawingCache();
      Bitmap cachedBitmap = view.getDrawingCache();

      // Fallback when the drawing cache is unavailable. A zero-sized view gets no bitmap and no
      // shader.
      if (cachedBitmap == null && view.getWidth() != 0 && view.getHeight() != 0) {
        cachedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cachedBitmap);
        view.draw(canvas);
      }
      if (cachedBitmap != null) {
        bitmapPaint.setShader(
            new BitmapShader(cachedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      }

      isBuildingCache = false;
      cacheReady = true;
    }
  }

  /**
   * In Software rendering mode, destroys the cached bitmap and clears the shader.
   */
  public void destroyCache() {
    if (renderStrategy == STRATEGY_SOFTWARE) {
      cacheReady = false;
      // Once cacheReady is false, isRevealed returns false, so the invalidated frame draws the
      // full content.
      view.destroyDrawingCache();
      bitmapPaint.setShader(null);
      view.invalidate();
    }
  }

  /**
   * Draw handler for the different reveal implementations, this should be called in the
   * overridden View's draw method.
   *
   * @param canvas Canvas to draw.
   */
  public void draw(Canvas canvas) {
    if (isRevealed()) {
      switch (renderStrategy) {
        case STRATEGY_SOFTWARE:
          // Software mode does not redraw content. The circle is filled from the cached bitmap
          // through the shader.
          canvas.drawCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, bitmapPaint);

          if (shouldDrawOverlay()) {
            canvas.drawCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius,
                overlayPaint);
          }
          break;
        case STRATEGY_CLIPPING:
          // Save and restore keep the clip from reaching the foreground, which is drawn after
          // restore.
          int count = canvas.save();
          canvas.clipPath(clipPath);
          host.drawContent(canvas);

          if (shouldDrawOverlay()) {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
          }
          canvas.restoreToCount(count);
          break;
        case STRATEGY_HARDWARE:
          // No clip is applied here. The content is drawn whole.
          host.drawContent(canvas);

          if (shouldDrawOverlay()) {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
          }
          break;
        default:
          throw new IllegalStateException("Unsupported strategy " + renderStrategy);
      }
    } else {
      // With no active reveal, the whole view is drawn normally.
      host.drawContent(canvas);

      if (shouldDrawOverlay()) {
        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), overlayPaint);
      }
    }

    // Runs after every branch, so the foreground is never clipped by the reveal.
    drawForeground(canvas);
  }

  public final void drawForeground(Canvas canvas) {
    if (shouldDrawForeground()) {
      final Rect bounds = foreground.getBounds();
      // Centres the bounds on the reveal centre. A 48x48 drawable at centre (100, 200) translates
      // by (76, 176).
      final float translateX = revealCircle.centerX - bounds.width() / 2f;
      final float translateY = revealCircle.centerY - bounds.height() / 2f;
      canvas.translate(translateX, translateY);
      foreground.draw(canvas);
      // Undoes the translation so the canvas is left as it was.
      canvas.translate(-translateX, -translateY);
    }
  }

  /**
   * @return The Drawable used as foreground.
   * @see #setForeground(Drawable)
   */
  @Nullable
  public Drawable getForeground() {
    return foreground;
  }

  /**
   * @return The color of the overlay painted on top of the revealed area.
   * @see #setOverlayColor(int)
   */
  @ColorInt
  public int getOverlayColor() {
    return overlayPaint.getColor();
  }

  /**
   * Calculates the max reveal radius to cover the entire view from a given center.
   *
   * @return Max reveal radius
   */
  public final float calculateMaxRadius(CircularRevealWidget.RevealInfo revealCircle) {
    return MathUtils
        .distanceToFurthestCorner(revealCircle.centerX, revealCircle.centerY, 0, 0, view.getWidth(), view.getHeight());
  }

  /**
   * Gets a copy of the current reveal circle.
   * <p>
   * If no reveal has been applied yet or it has been cleared, the return value will be null.
   *
   * @return Reveal circle currently being used.
   */
  @Nullable
  public CircularRevealWidget.RevealInfo getRevealCircle() {
    if (revealCircle == null) {
      return null;
    }

    // Returns a copy, so callers cannot change the circle in use.
    CircularRevealWidget.RevealInfo circle = new CircularRevealWidget.RevealInfo(revealCircle);
    if (circle.isInvalid()) {
      // Replace the original MAX_VALUE with the actual max radius specific to the view center
      circle.radius = calculateMaxRadius(circle);
    }
    return circle;
  }

  /**
   * Rewinds and sets the clipping path when reveal circle has changed.
   */
  public final void updateClipPath() {
    if (renderStrategy == STRATEGY_CLIPPING) {
      // Empties the path before the new circle goes in. A cleared circle leaves it empty.
      clipPath.rewind();

      if (revealCircle != null) {
        clipPath.addCircle(revealCircle.centerX, revealCircle.centerY, revealCircle.radius, Path.Direction.CW);
      }
    }
    // Force rendering
    view.invalidate();
  }

  /**
   * Whether the view can potentially invalidate itself (opaque and not revealed yet).
   *
   * @return True if post invalidation can be safely called.
   */
  public boolean canInvalidate() {
    // Opaque views only, and only while no reveal is active.
    return host.isOpaque() && !isRevealed();
  }

  /**
   * Sets an additional {@link Drawable} drawn on top of the revealed {@link View}, centered on
   * the reveal circle.
   *
   * @param drawable The Drawable to be used as foreground.
   * @see #getForeground()
   */
  public void setForeground(@Nullable Drawable drawable) {
    this.foreground = drawable;
    view.invalidate();
  }

  /**
   * Specifies the color of the overlay painted over the view. You can use
   * {@link Color#TRANSPARENT} (default) to not paint any extra color.
   *
   * @param color The color to be drawn in the overlay area.
   * @see #getOverlayColor()
   */
  public void setOverlayColor(@ColorInt int color) {
    this.overlayPaint.setColor(color);
    view.invalidate();
  }

  /**
   * Specifies the contour to use for the reveal. If a null value is passed,
   * no reveal will be applied at all (previous data will be cleared).
   *
   * @param circle The current contour representing a circular area or null.
   * @see #getRevealCircle()
   */
  public void setRevealCircle(@Nullable CircularRevealWidget.RevealInfo circle) {
    if (circle == null) {
      this.revealCircle = null;
    } else {
      if (revealCircle == null) {
        // The first call copies the argument. Later calls reuse the same instance through set.
        this.revealCircle = new CircularRevealWidget.RevealInfo(circle);
      } else {
        revealCircle.set(circle);
      }

      // A radius within 0.0001 of the maximum, or beyond it, is stored as MAX_VALUE.
      // getRevealCircle turns it back into the real maximum.
      if (MathUtils
          .geq(circle.radius, calculateMaxRadius(circle), 0.0001f)) {
        revealCircle.radius = Float.MAX_VALUE;
      }
    }
    // Always invalidates, including when the circle is cleared.
    updateClipPath();
  }

  /**
   * Whether or not a circular reveal is being applied at this point in time.
   *
   * @return True if there's an active reveal going on.
   */
  public final boolean isRevealed() {
    boolean isInvisible = revealCircle == null || revealCircle.isInvalid();

    if (renderStrategy == STRATEGY_SOFTWARE) {
      // In software mode the reveal waits for the cache. Before buildCache the full content is
      // drawn.
      return !isInvisible && cacheReady;
    } else {
      return !isInvisible;
    }
  }

  public final boolean shouldDrawForeground() {
    // revealCircle is required because drawForeground centres on it.
    return !isBuildingCache && foreground != null && revealCircle != null;
  }

  public final boolean shouldDrawOverlay() {
    // Skipped while the cache is built and while the colour is fully transparent.
    return !isBuildingCache && Color.alpha(overlayPaint.getColor()) != 0;
  }
}
