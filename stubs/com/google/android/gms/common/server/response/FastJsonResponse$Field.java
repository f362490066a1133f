// Stand-in for Play services' FastJsonResponse.Field: one JSON field's types, name and safe-parcel id.
package com.google.android.gms.common.server.response;

/**
 * Describes one JSON field by its type codes, output name, safe-parcel id and, for type 11, a
 * response class; unlike Play services, this stub parcels only the dictionary (id 1) and the field
 * id (id 2), so types, name and class come back unset after a round trip.
 */
public class FastJsonResponse$Field<I, O> extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.android.gms.common.server.response.FieldMappingDictionary dictionary;
    public int mSafeParcelableFieldId;
    public int typeIn;
    public int typeOut;
    public java.lang.String outputFieldName;
    public boolean typeOutArray;
    /** The response class of a concrete-type field (type 11), else null. */
    public java.lang.Class concreteType;

    public static FastJsonResponse$Field forConcreteType(java.lang.String outputFieldName, int safeParcelableFieldId, java.lang.Class concreteType) {
        FastJsonResponse$Field field = new FastJsonResponse$Field(11, 11, outputFieldName, safeParcelableFieldId);
        field.concreteType = concreteType;
        return field;
    }

    public static FastJsonResponse$Field forConcreteTypeArray(java.lang.String outputFieldName, int safeParcelableFieldId, java.lang.Class concreteType) {
        FastJsonResponse$Field field = forConcreteType(outputFieldName, safeParcelableFieldId, concreteType);
        field.typeOutArray = true;
        return field;
    }

    public int getSafeParcelableFieldId() {
        return mSafeParcelableFieldId;
    }
    public FastJsonResponse$Field(int typeIn, int typeOut, java.lang.String outputFieldName, int safeParcelableFieldId) {
        this.typeIn = typeIn;
        this.typeOut = typeOut;
        this.outputFieldName = outputFieldName;
        this.mSafeParcelableFieldId = safeParcelableFieldId;
    }
    public FastJsonResponse$Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, java.lang.String outputFieldName, int safeParcelableFieldId, java.lang.String concreteTypeName, com.google.android.gms.common.server.converter.ConverterWrapper converter) {
        // This stub ignores versionCode, typeInArray, typeOutArray, concreteTypeName and
        // converter, which Play services' constructor keeps.
        this(typeIn, typeOut, outputFieldName, safeParcelableFieldId);
    }
    protected FastJsonResponse$Field() { }
    public static final android.os.Parcelable.Creator<FastJsonResponse$Field> CREATOR = new android.os.Parcelable.Creator<FastJsonResponse$Field>() {
        @Override public FastJsonResponse$Field createFromParcel(android.os.Parcel parcel) {
            FastJsonResponse$Field value = new FastJsonResponse$Field();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.dictionary = (com.google.android.gms.common.server.response.FieldMappingDictionary) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 2: value.mSafeParcelableFieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readInt(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public FastJsonResponse$Field[] newArray(int size) { return new FastJsonResponse$Field[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 1, dictionary);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, mSafeParcelableFieldId);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
