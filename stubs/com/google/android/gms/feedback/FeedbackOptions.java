// Stand-in for Play services' FeedbackOptions: only the members the app calls.
package com.google.android.gms.feedback;

/**
 * Unlike the other parcelables in this package, this stub keeps its fields and carries them
 * through a parcel. Each field travels under an id from 1 to 21, and createFromParcel and
 * writeToParcel must keep those ids paired. Ids it does not know are skipped. The one-argument
 * constructor sets only the error report, and getAsyncPsd always gives null here.
 */
public class FeedbackOptions extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public java.lang.String accountInUse;
    public java.lang.Object additionalConsentConfig;
    public android.os.Parcelable applicationErrorReport;
    public com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS asyncFeedbackPsd$ar$class_merging;
    public java.lang.Object asyncFeedbackPsd$ar$class_merging$ar$class_merging$ar$class_merging;
    public android.os.Parcelable bitmapTeleporter;
    public java.lang.String categoryTag;
    public java.lang.String configuratorTriggerId;
    public java.lang.String description;
    public boolean enableDynamicColor;
    public boolean excludePii;
    public java.util.List fileTeleporters;
    public boolean isSilentSend;
    public android.os.Parcelable logOptions;
    public java.lang.String packageName;
    public android.os.Bundle psdBundle;
    public boolean psdHasNoPii;
    public android.graphics.Bitmap screenshot;
    public java.lang.String sessionId;
    public long startTickNanos;
    public com.google.android.gms.feedback.ThemeSettings themeSettings;
    public FeedbackOptions(android.app.ApplicationErrorReport applicationErrorReport) { this.applicationErrorReport = applicationErrorReport; }
    public FeedbackOptions(java.lang.String accountInUse, android.os.Bundle psdBundle, java.lang.String description, android.app.ApplicationErrorReport applicationErrorReport, java.lang.String categoryTag, com.google.android.gms.common.data.BitmapTeleporter bitmapTeleporter, java.lang.String packageName, java.util.List fileTeleporters, boolean excludePii, com.google.android.gms.feedback.ThemeSettings themeSettings, com.google.android.gms.feedback.LogOptions logOptions, boolean psdHasNoPii, android.graphics.Bitmap screenshot, java.lang.String sessionId, boolean isSilentSend, long startTickNanos, boolean enableDynamicColor, java.lang.String configuratorTriggerId) {
        this.accountInUse = accountInUse; this.psdBundle = psdBundle; this.description = description; this.applicationErrorReport = applicationErrorReport; this.categoryTag = categoryTag;
        this.bitmapTeleporter = bitmapTeleporter; this.packageName = packageName; this.fileTeleporters = fileTeleporters; this.excludePii = excludePii; this.themeSettings = themeSettings;
        this.logOptions = logOptions; this.psdHasNoPii = psdHasNoPii; this.screenshot = screenshot; this.sessionId = sessionId; this.isSilentSend = isSilentSend;
        this.startTickNanos = startTickNanos; this.enableDynamicColor = enableDynamicColor; this.configuratorTriggerId = configuratorTriggerId;
    }
    protected FeedbackOptions() { }
    public static final android.os.Parcelable.Creator<FeedbackOptions> CREATOR = new android.os.Parcelable.Creator<FeedbackOptions>() {
        @Override public FeedbackOptions createFromParcel(android.os.Parcel parcel) {
            FeedbackOptions value = new FeedbackOptions();
            int end = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readHeader(parcel);
                switch (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.getFieldId(header)) {
                    case 1: value.accountInUse = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 2: value.additionalConsentConfig = (java.lang.Object) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 3: value.applicationErrorReport = (android.os.Parcelable) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 4: value.asyncFeedbackPsd$ar$class_merging = (com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 5: value.asyncFeedbackPsd$ar$class_merging$ar$class_merging$ar$class_merging = (java.lang.Object) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 6: value.bitmapTeleporter = (android.os.Parcelable) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 7: value.categoryTag = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 8: value.configuratorTriggerId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 9: value.description = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 10: value.enableDynamicColor = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 11: value.excludePii = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 12: value.fileTeleporters = (java.util.List) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 13: value.isSilentSend = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 14: value.logOptions = (android.os.Parcelable) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 15: value.packageName = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 16: value.psdBundle = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createBundle(parcel, header); break;
                    case 17: value.psdHasNoPii = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readBoolean(parcel, header); break;
                    case 18: value.screenshot = (android.graphics.Bitmap) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    case 19: value.sessionId = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.createString(parcel, header); break;
                    case 20: value.startTickNanos = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readLong(parcel, header); break;
                    case 21: value.themeSettings = (com.google.android.gms.feedback.ThemeSettings) com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.readValue(parcel, header); break;
                    default: com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.skipUnknownField(parcel, header); break;
                }
            }
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.ensureAtEnd(parcel, end);
            return value;
        }
        @Override public FeedbackOptions[] newArray(int size) { return new FeedbackOptions[size]; }
    };
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, accountInUse, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 2, additionalConsentConfig);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 3, applicationErrorReport);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 4, asyncFeedbackPsd$ar$class_merging);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 5, asyncFeedbackPsd$ar$class_merging$ar$class_merging$ar$class_merging);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 6, bitmapTeleporter);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 7, categoryTag, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 8, configuratorTriggerId, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 9, description, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 10, enableDynamicColor);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 11, excludePii);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 12, fileTeleporters);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 13, isSilentSend);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 14, logOptions);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 15, packageName, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBundle(parcel, 16, psdBundle, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 17, psdHasNoPii);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 18, screenshot);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 19, sessionId, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 20, startTickNanos);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeValue(parcel, 21, themeSettings);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
    public com.google.android.gms.feedback.BaseFeedbackProductSpecificData getAsyncPsd() { return null; }
}
