/*
 * Turns a task's success result into a new Task, and a mode chosen at construction decides how:
 * mode 0 passes the result on as a List, and any other mode treats it as a Bundle.
 */
package com.google.mlkit.vision.barcode.internal;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import java.util.List;

public final class BarcodeScannerImpl$$ExternalSyntheticLambda1 implements SuccessContinuation {
    private final int switching_field;

    public BarcodeScannerImpl$$ExternalSyntheticLambda1(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        // In a nonzero mode, a Bundle for which gmsCoreRespondedWithMessenger holds gives a null
        // result, and any other Bundle is passed on unchanged.
        if (this.switching_field != 0) {
            Bundle bundle = (Bundle) result;
            if (Rpc.gmsCoreRespondedWithMessenger(bundle)) {
                return WizardActionDependency$Companion.forResult(null);
            }
            return WizardActionDependency$Companion.forResult(bundle);
        }
        return WizardActionDependency$Companion.forResult((List) result);
    }
}
