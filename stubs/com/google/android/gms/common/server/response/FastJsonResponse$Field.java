// Stand-in for Play services' FastJsonResponse.Field: only the members the app calls.
package com.google.android.gms.common.server.response;

public class FastJsonResponse$Field extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public com.google.android.gms.common.server.response.FieldMappingDictionary dictionary;
    public int mSafeParcelableFieldId;
    public FastJsonResponse$Field(int a0, int a1, java.lang.String a2, int a3) { }
    public FastJsonResponse$Field(int a0, int a1, boolean a2, int a3, boolean a4, java.lang.String a5, int a6, java.lang.String a7, com.google.android.gms.common.server.converter.ConverterWrapper a8) { }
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
