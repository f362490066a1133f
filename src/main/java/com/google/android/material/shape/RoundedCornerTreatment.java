/*
 * Corner treatment that draws a quarter-circle arc for the corner, adds a matching shadow
 * operation and sets the path's end point.
 */
package com.google.android.material.shape;

/**
 * Rounded corner shape.
 */
public final class RoundedCornerTreatment extends EdgeTreatment {

  public RoundedCornerTreatment() {
    super(null);
  }

  @Override
  public void getCornerPath$ar$ds(ShapePath path, float interpolation,
      float sizeRatio) {
    path.reset$ar$ds$8baa3d78_0(sizeRatio * interpolation, 180.0F, 90.0F);
    // The arc box is 2 × interpolation × sizeRatio wide, so its radius equals interpolation ×
    // sizeRatio.
    float size = interpolation * 2f * sizeRatio;

    ShapePath$PathArcOperation operation =
        new ShapePath$PathArcOperation(0.0F, 0.0F, size, size);
    operation.startAngle = 180;
    operation.sweepAngle = 90;
    path.operations.add(operation);

    ShapePath$ArcShadowOperation arcShadowOperation =
        new ShapePath$ArcShadowOperation(operation);
    path.addShadowCompatOperation(arcShadowOperation, 180.0F, 270.0F);
    float cos = (float) Math.cos(Math.toRadians(270.0));
    float diameter = size + 0.0f;
    float radius = diameter / 2f;
    float center = diameter * 0.5f;

    // cos 270° is about 0 and sin 270° is −1, so the end is about (size / 2, 0); e.g.
    // interpolation 1 and sizeRatio 10 give (10, 0).
    path.endX = cos * radius + center;
    path.endY = center + radius * (float) Math.sin(Math.toRadians(270.0));
  }
}
