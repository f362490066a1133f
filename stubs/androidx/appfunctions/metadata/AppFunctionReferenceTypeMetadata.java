// Stand-in for androidx.appfunctions' AppFunctionReferenceTypeMetadata: a type named by its class, whose
// shape the components metadata holds.
package androidx.appfunctions.metadata;

public final class AppFunctionReferenceTypeMetadata extends AppFunctionDataTypeMetadata {
    private final String referenceDataType;

    public AppFunctionReferenceTypeMetadata(String referenceDataType) {
        this(referenceDataType, false, "");
    }

    public AppFunctionReferenceTypeMetadata(String referenceDataType, boolean isNullable, String description) {
        super(isNullable);
        this.referenceDataType = referenceDataType;
    }

    public String getReferenceDataType() {
        return referenceDataType;
    }
}
