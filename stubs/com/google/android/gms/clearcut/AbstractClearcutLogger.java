// Stand-in for Play services' AbstractClearcutLogger: shared helpers of the Clearcut loggers.
package com.google.android.gms.clearcut;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.gms.phenotype.ExperimentTokens;

public abstract class AbstractClearcutLogger {
    public static final String[] EMPTY_STRING = new String[0];
    public static final ExperimentTokens[] EMPTY_EXPERIMENT_TOKENS = new ExperimentTokens[0];
    private static volatile Integer packageVersionCode;

    /** Whether events are logged without identifiers; these loggers attach none. */
    public boolean isDeidentified() {
        return true;
    }

    /** The app's own version code, read once; 0 when the package manager does not know it. */
    public static int getMemoizedPackageVersionCode(Context context) {
        Integer code = packageVersionCode;
        if (code == null) {
            try {
                code = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                code = 0;
            }
            packageVersionCode = code;
        }
        return code;
    }

    /** A copy of the ids, or null for none. */
    public static int[] toIntArray(int[] ids) {
        return ids == null ? null : ids.clone();
    }
}
