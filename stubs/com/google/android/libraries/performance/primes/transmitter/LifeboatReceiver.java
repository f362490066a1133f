// Stand-in for Primes' LifeboatReceiver: receives a metric snapshot broadcast by the app itself
// and hands it to each named snapshot transmitter.
package com.google.android.libraries.performance.primes.transmitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LifeboatReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String[] transmitters = intent.getStringArrayExtra("Transmitters");
    byte[] bytes = intent.getByteArrayExtra("MetricSnapshot");
    if (transmitters == null || bytes == null) {
      return;
    }
    MetricSnapshot snapshot;
    try {
      snapshot = GeneratedMessageLite.parseFrom(MetricSnapshot.DEFAULT_INSTANCE, bytes);
    } catch (InvalidProtocolBufferException e) {
      Log.w("LifeboatReceiver", "Unreadable metric snapshot", e);
      return;
    }
    for (String transmitter : transmitters) {
      // Only the snapshot transmitters that this build holds can take the snapshot.
      if (ClearcutMetricSnapshotTransmitter.class.getName().equals(transmitter)) {
        new ClearcutMetricSnapshotTransmitter().transmit(context, snapshot);
      } else {
        Log.w("LifeboatReceiver", "Unknown transmitter " + transmitter);
      }
    }
  }
}
