/*
 * Corner treatment that draws a cut corner as one straight segment.
 */
package com.google.android.material.shape;

/**
 * Cut corner shape.
 */
public final class CutCornerTreatment extends EdgeTreatment {

  public CutCornerTreatment() {
    super(null);
  }

  @Override
  public void getCornerPath$ar$ds(ShapePath shapePath, float interpolation,
      float radius) {
    shapePath.reset$ar$ds$8baa3d78_0(radius * interpolation, 180.0F, 90.0F);
    double sin = Math.sin(Math.toRadians(90.0));
    double d = radius;
    Double.isNaN(d);
    double sin2 = Math.sin(Math.toRadians(0.0));
    Double.isNaN(d);
    double d3 = interpolation;
    Double.isNaN(d3);
    Double.isNaN(d3);
    // sin 90° is 1 and sin 0° is 0, so the line ends at (radius × interpolation, 0); e.g. radius 8
    // and interpolation 0.5 give (4, 0).
    shapePath.lineTo((float) (sin * d * d3),
        (float) (sin2 * d * d3));
  }
}
