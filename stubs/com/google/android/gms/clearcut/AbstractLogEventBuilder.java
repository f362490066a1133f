// Stand-in for Play services' AbstractLogEventBuilder: the state of one log event being built.
package com.google.android.gms.clearcut;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class AbstractLogEventBuilder {
    public AbstractClearcutLogger logger;
    public String logSourceName;
    public String uploadAccountName;
    public int qosTier$ar$edu;
    public int[] experimentIds;
    public boolean isConsumed;
    public boolean complianceDataWasResolved;
    public java.util.ArrayList experimentTokensParcelables;
    public java.util.ArrayList mendelPackages;
    public java.util.HashSet mendelPackagesToFilter;
    public com.google.protobuf.GeneratedMessageLite$ExtendableBuilder logEvent;
    public com.google.protobuf.GeneratedMessageLite$ExtendableBuilder logEvent$ar$class_merging$37f21646_0;
    public ComplianceProductData processLevelProductComplianceData;
    public Object processLevelSocsComplianceDataFuture;

    protected AbstractLogEventBuilder() {}

    protected AbstractLogEventBuilder(AbstractClearcutLogger logger) {
        this.logger = logger;
    }

    public int getQosTier() {
        return qosTier$ar$edu;
    }

    /** The builder after the logger's event modifiers ran; null drops the event. */
    public AbstractLogEventBuilder applyEventModifiers() {
        // In this stub no modifier runs and the same builder always comes back, where Play
        // services applies the logger's event modifiers first.
        return this;
    }

    public LogEventParcelable getLogEventParcelable() {
        // Always null in this stub, where Play services builds the event's parcelable from the
        // builder's state.
        return null;
    }

    public void setComplianceProductDataOnLogEvent(ComplianceProductData data) {
        this.processLevelProductComplianceData = data;
    }

    /** Accepts the event; a builder may be logged only once. */
    public void logAsync() {
        if (isConsumed) {
            throw new IllegalStateException("do not reuse LogEventBuilder");
        }
        isConsumed = true;
    }

    public Task logAsyncTask() {
        logAsync();
        return Tasks.forResult(null);
    }
}
