// Stand-in for Material's ShapePath.ArcShadowOperation (flat name as its callers write it): the shadow of an arc.
package com.google.android.material.shape;

public class ShapePath$ArcShadowOperation {
    public final ShapePath$PathArcOperation operation;

    public ShapePath$ArcShadowOperation(ShapePath$PathArcOperation operation) {
        this.operation = operation;
    }
}
