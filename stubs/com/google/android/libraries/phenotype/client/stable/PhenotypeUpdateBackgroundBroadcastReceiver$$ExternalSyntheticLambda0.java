// Stand-in for phenotype's PhenotypeUpdateBackgroundBroadcastReceiver$$ExternalSyntheticLambda0: the
// task scheduled only to wait; the delay before it runs is what the callers want.
package com.google.android.libraries.phenotype.client.stable;

public final class PhenotypeUpdateBackgroundBroadcastReceiver$$ExternalSyntheticLambda0 implements Runnable {
    public static final PhenotypeUpdateBackgroundBroadcastReceiver$$ExternalSyntheticLambda0 INSTANCE$ar$class_merging$5e2f81e_0 =
            new PhenotypeUpdateBackgroundBroadcastReceiver$$ExternalSyntheticLambda0();

    @Override
    public void run() {
    }
}
