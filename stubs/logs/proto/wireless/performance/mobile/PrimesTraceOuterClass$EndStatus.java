// Stand-in for the generated lite enum logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus, which the tree lacks: how a timed span ended, one value for each status of Primes' TimerEvent.
package logs.proto.wireless.performance.mobile;

public enum PrimesTraceOuterClass$EndStatus implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN(0);

    public final int value;

    PrimesTraceOuterClass$EndStatus(int i) {
        this.value = i;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }
}
