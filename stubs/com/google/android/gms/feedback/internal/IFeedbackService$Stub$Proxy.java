// Stand-in for Play services' IFeedbackService.Stub.Proxy: sends feedback reports to Play services'
// feedback service, each call one-way with its arguments in order.
package com.google.android.gms.feedback.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.aidl.Codecs;
import com.google.android.gms.feedback.FeedbackOptions;

public class IFeedbackService$Stub$Proxy extends com.google.android.aidl.BaseProxy implements android.os.IInterface {
    public IFeedbackService$Stub$Proxy(android.os.IBinder remote) { super(remote, "com.google.android.gms.feedback.internal.IFeedbackService"); }

    public void startFeedback(FeedbackOptions options) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, options);
        transactOneway(1, data);
    }

    public void silentSendFeedback(FeedbackOptions options) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, options);
        transactOneway(2, data);
    }

    public void saveAsyncFeedbackPsd(Bundle asyncPsd, long timestamp) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, asyncPsd);
        data.writeLong(timestamp);
        transactOneway(3, data);
    }

    public void saveAsyncFeedbackPsbd(FeedbackOptions options, Bundle psbdMetrics, long timestamp) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, options);
        Codecs.writeParcelable(data, psbdMetrics);
        data.writeLong(timestamp);
        transactOneway(4, data);
    }

    public void startFeedbackWithTimestamp(FeedbackOptions options, long timestamp) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, options);
        data.writeLong(timestamp);
        transactOneway(5, data);
    }
}
