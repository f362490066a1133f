// Stand-in for Material's ShapePath: the path operations of a corner or edge, and where the path ends.
package com.google.android.material.shape;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a line's shadow as a float array of its end points and replays steps with no transform
 * matrix, which Material's applyToPath takes.
 */
public class ShapePath {
    /** One step of the path. */
    public abstract static class PathOperation {
        public abstract void applyToPath(Path path);
    }

    public final List<PathOperation> operations = new ArrayList<>();
    public final List<Object> shadowCompatOperations = new ArrayList<>();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    /** Starts over at (0, startY) facing the given shadow angles. */
    public void reset$ar$ds$8baa3d78_0(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = 0f;
        this.startY = startY;
        this.endX = 0f;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360;
        operations.clear();
        shadowCompatOperations.clear();
    }

    public void lineTo(float x, float y) {
        final float fromX = endX;
        final float fromY = endY;
        operations.add(new PathOperation() {
            @Override
            public void applyToPath(Path path) {
                path.lineTo(x, y);
            }
        });
        shadowCompatOperations.add(new float[] {fromX, fromY, x, y});
        endX = x;
        endY = y;
    }

    public void addShadowCompatOperation(Object operation, float startShadowAngle, float endShadowAngle) {
        shadowCompatOperations.add(operation);
        currentShadowAngle = endShadowAngle;
    }

    public void applyToPath(Path path) {
        for (PathOperation operation : operations) {
            operation.applyToPath(path);
        }
    }
}
