package com.android.euicc.ui.activation

/**
 * Maps each point of a shape's outline to a new point; androidx.graphics.shapes.Feature hands it
 * to every cubic of the outline.
 */
fun interface PointTransformer {
    /** Returns the new position of ([x], [y]): x in the upper 32 bits, y in the lower 32 bits. */
    fun transform(x: Float, y: Float): Long
}
