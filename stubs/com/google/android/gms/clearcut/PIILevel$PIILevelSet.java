// Stand-in for Play services' PIILevel.PIILevelSet: which personal data a logger may attach.
package com.google.android.gms.clearcut;

public final class PIILevel$PIILevelSet {
    public static final PIILevel$PIILevelSet DEIDENTIFIED = new PIILevel$PIILevelSet("DEIDENTIFIED");

    private final String name;

    private PIILevel$PIILevelSet(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
