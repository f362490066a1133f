// Stand-in for androidx.window's DensityCompatHelper: which way the display density is read.
package androidx.window.layout.util;

public interface DensityCompatHelper {}
