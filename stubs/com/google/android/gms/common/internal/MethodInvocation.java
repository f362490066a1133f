// Stand-in for Play services' MethodInvocation: one remote call's telemetry record, parcelled by the
// tree's MethodInvocationCreator (field ids 1 to 9 in constructor order).
package com.google.android.gms.common.internal;

public class MethodInvocation extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final android.os.Parcelable.Creator<MethodInvocation> CREATOR = new MethodInvocationCreator();
    private final int methodKey;
    private final int resultStatusCode;
    private final int connectionResultStatusCode;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final java.lang.String callingModuleId;
    private final java.lang.String callingEntryPoint;
    private final int serviceId;
    private final int latencyMillis;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode,
            long startTimeMillis, long endTimeMillis, java.lang.String callingModuleId,
            java.lang.String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        MethodInvocationCreator.writeToParcel(this, parcel, flags);
    }

    public java.lang.String getCallingEntryPoint() { return callingEntryPoint; }
    public java.lang.String getCallingModuleId() { return callingModuleId; }
    public int getConnectionResultStatusCode() { return connectionResultStatusCode; }
    public long getEndTimeMillis() { return endTimeMillis; }
    public int getLatencyMillis() { return latencyMillis; }
    public int getMethodKey() { return methodKey; }
    public int getResultStatusCode() { return resultStatusCode; }
    public int getServiceId() { return serviceId; }
    public long getStartTimeMillis() { return startTimeMillis; }
}
