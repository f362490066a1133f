/*
 * Paints a seven-cell-wide marker with its top-left cell at (x, y) as three nested layers,
 * foreground, background, foreground, each covering the middle of the one before; shape chooses
 * circles or squares.
 */
package com.google.android.libraries.auth.qrcodes.finder;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A {@link FinderPatternRenderer} that renders finder patterns as squares or circles.
 */
public final class SquareFinderPatternRenderer implements FinderPatternRenderer {

  private final int shape;
  private final Paint foregroundPaint;
  private final Paint backgroundPaint;

  public SquareFinderPatternRenderer(Paint foregroundPaint, Paint backgroundPaint, int shape) {
    this.shape = shape;
    this.foregroundPaint = foregroundPaint;
    this.backgroundPaint = backgroundPaint;
  }

  @Override
  public void draw(Canvas canvas, int x, int y, int cellSize) {
    // Any nonzero shape means circles; zero means squares.
    if (shape != 0) {
      // 3.5 cells is the block's center; with x = 0 and cellSize = 10 the center is 35 px and the
      // radii are 35, 25 and 15.
      float centerX = x + 3.5f;
      float centerY = y + 3.5f;

      canvas.drawCircle(centerX * cellSize, centerY * cellSize, 3.5f * cellSize, foregroundPaint);
      canvas.drawCircle(centerX * cellSize, centerY * cellSize, 2.5f * cellSize, backgroundPaint);
      canvas.drawCircle(centerX * cellSize, centerY * cellSize, 1.5f * cellSize, foregroundPaint);
    } else {
      // The same example gives rectangles spanning 0–70, 10–60 and 20–50 px.
      canvas.drawRect(x * cellSize, y * cellSize, (x + 7) * cellSize, (y + 7) * cellSize,
          foregroundPaint);
      canvas.drawRect((x + 1) * cellSize, (y + 1) * cellSize, (x + 6) * cellSize, (y + 6) * cellSize,
          backgroundPaint);
      canvas.drawRect((x + 2) * cellSize, (y + 2) * cellSize, (x + 5) * cellSize, (y + 5) * cellSize,
          foregroundPaint);
    }
  }
}
