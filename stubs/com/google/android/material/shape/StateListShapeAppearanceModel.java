// Stand-in for the holder merged under Material's StateListShapeAppearanceModel name: a count and two lists.
package com.google.android.material.shape;

public final class StateListShapeAppearanceModel {
    public int stateCount;
    public Object StateListShapeAppearanceModel$ar$stateSpecs;
    public Object StateListShapeAppearanceModel$ar$shapeAppearanceModels;
}
