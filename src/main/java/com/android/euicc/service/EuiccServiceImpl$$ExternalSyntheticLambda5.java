/*
 * Supplies one of three fixed results chosen by an integer tag: a new empty ArrayList for tags 1
 * and 2, and a new UiccSlotsException for any other tag. The static block builds one shared
 * instance each for tags 2, 1 and 0, and the constructor is private, so callers use those.
 */
package com.android.euicc.service;

import com.android.euicc.telephony.UiccSlotsException;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class EuiccServiceImpl$$ExternalSyntheticLambda5 implements Supplier {
    public static final EuiccServiceImpl$$ExternalSyntheticLambda5 INSTANCE$ar$class_merging$f3ac5f58_0;
    public static final EuiccServiceImpl$$ExternalSyntheticLambda5 INSTANCE$ar$class_merging$6172144d_0;
    public static final EuiccServiceImpl$$ExternalSyntheticLambda5 INSTANCE;
    /**
     * Set once in the constructor; selects the branch that get takes.
     */
    private final int classId;

    @Override
    public final Object get() {
        // Each call builds a new object, so no two callers share a returned list or exception.
        switch (this.classId) {
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            default:
                // The exception is returned, not thrown; throwing it is up to the caller.
                return new UiccSlotsException("Failed to get multiple active logical slot on DSDS mode");
        }
    }

    static {
        EuiccServiceImpl$$ExternalSyntheticLambda5 euiccServiceImpl$$ExternalSyntheticLambda5 = new EuiccServiceImpl$$ExternalSyntheticLambda5(2);
        INSTANCE$ar$class_merging$f3ac5f58_0 = euiccServiceImpl$$ExternalSyntheticLambda5;
        INSTANCE$ar$class_merging$6172144d_0 = new EuiccServiceImpl$$ExternalSyntheticLambda5(1);
        INSTANCE = new EuiccServiceImpl$$ExternalSyntheticLambda5(0);
    }

    private EuiccServiceImpl$$ExternalSyntheticLambda5(int i) {
        this.classId = i;
    }
}
