// Stand-in for Play services' ErrorReport: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * Neither public constructor keeps any argument, and parceling writes an empty object and reads
 * back a default one, skipping every field. A report built or passed here therefore carries none
 * of the given data, unlike the Play services class, which stores and parcels its fields.
 */
public class ErrorReport extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public ErrorReport(com.google.android.gms.feedback.FeedbackOptions feedbackOptions, java.io.File cacheDir) { }
    public ErrorReport(android.app.ApplicationErrorReport a0, java.lang.String a1, int a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.lang.String a7, java.lang.String a8, java.lang.String a9, int a10, java.lang.String a11, java.lang.String a12, java.lang.String a13, java.lang.String a14, java.lang.String a15, java.lang.String[] a16, java.lang.String[] a17, java.lang.String[] a18, java.lang.String a19, java.lang.String a20, byte[] a21, int a22, int a23, int a24, int a25, java.lang.String a26, java.lang.String a27, java.lang.String a28, android.os.Bundle a29, boolean a30, int a31, int a32, boolean a33, java.lang.String a34, java.lang.String a35, int a36, java.lang.String a37, java.lang.String a38, java.lang.String a39, java.lang.String a40, java.lang.String a41, java.lang.String a42, java.lang.String a43, com.google.android.gms.common.data.BitmapTeleporter a44, java.lang.String a45, com.google.android.gms.feedback.FileTeleporter[] a46, java.lang.String[] a47, boolean a48, java.lang.String a49, com.google.android.gms.feedback.ThemeSettings a50, com.google.android.gms.feedback.LogOptions a51, java.lang.String a52, boolean a53, android.os.Bundle a54, java.util.List a55, boolean a56, android.graphics.Bitmap a57, java.lang.String a58, java.util.List a59, int a60, int a61, java.lang.String[] a62, java.lang.String[] a63, java.lang.String[] a64, boolean a65, boolean a66, java.lang.String a67) { }
    public ErrorReport(android.app.ApplicationErrorReport a0, java.lang.String a1, int a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.lang.String a7, java.lang.String a8, java.lang.String a9, int a10, java.lang.String a11, java.lang.String a12, java.lang.String a13, java.lang.String a14, java.lang.String a15, java.lang.String[] a16, java.lang.String[] a17, java.lang.String[] a18, java.lang.String a19, java.lang.String a20, byte[] a21, int a22, int a23, int a24, int a25, java.lang.String a26, java.lang.String a27, java.lang.String a28, android.os.Bundle a29, boolean a30, int a31, int a32, boolean a33, java.lang.String a34, java.lang.String a35, int a36, java.lang.String a37, java.lang.String a38, java.lang.String a39, java.lang.String a40, java.lang.String a41, java.lang.String a42, java.lang.String a43, com.google.android.gms.common.data.BitmapTeleporter a44, java.lang.String a45, com.google.android.gms.feedback.FileTeleporter[] a46, java.lang.String[] a47, boolean a48, java.lang.String a49, com.google.android.gms.feedback.ThemeSettings a50, com.google.android.gms.feedback.LogOptions a51, java.lang.String a52, boolean a53, android.os.Bundle a54, java.util.List a55, boolean a56, android.graphics.Bitmap a57, java.lang.String a58, java.util.List a59, int a60, int a61, java.lang.String[] a62, java.lang.String[] a63, java.lang.String[] a64, boolean a65, boolean a66, java.lang.String a67, com.google.android.gms.feedback.AdditionalConsentConfig a68, com.google.android.gms.feedback.ServiceDump[] a69) { }
    protected ErrorReport() { }
    public static final android.os.Parcelable.Creator<ErrorReport> CREATOR = new android.os.Parcelable.Creator<ErrorReport>() {
        @Override public ErrorReport createFromParcel(android.os.Parcel parcel) {
            ErrorReport value = new ErrorReport();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public ErrorReport[] newArray(int size) { return new ErrorReport[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
