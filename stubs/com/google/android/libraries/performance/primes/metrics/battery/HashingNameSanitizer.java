// Stand-in for Primes' HashingNameSanitizer: replaces the raw names of battery timers (wakelocks,
// syncs, jobs, sensors), which may name accounts or apps, with a 64-bit hash of the name.
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.protobuf.GeneratedMessageLite$Builder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;

public final class HashingNameSanitizer {

  public HashingNameSanitizer() {}

  /** The timer with its raw name replaced by the name's hash; every kind of name is hashed alike. */
  public BatteryMetric$Timer hashRawTimerName(HashingNameSanitizer$NameType type, BatteryMetric$Timer timer) {
    return sanitizeHashedTimerName(timer);
  }

  /** The timer with the raw name of its hashed name moved into the hash; a timer without one as is. */
  public BatteryMetric$Timer sanitizeHashedTimerName(BatteryMetric$Timer timer) {
    BatteryMetric$HashedString name = timer.name_;
    if (name == null || (name.bitField0_ & 2) == 0) {
      return timer;
    }
    GeneratedMessageLite$Builder hashed = BatteryMetric$HashedString.DEFAULT_INSTANCE.createBuilder();
    hashed.copyOnWrite();
    BatteryMetric$HashedString hashedName = (BatteryMetric$HashedString) hashed.instance;
    hashedName.bitField0_ |= 1;
    hashedName.hash_ = hash(name.unhashedName_);
    GeneratedMessageLite$Builder builder = timer.toBuilder();
    builder.copyOnWrite();
    ((BatteryMetric$Timer) builder.instance).name_ = (BatteryMetric$HashedString) hashed.build();
    return (BatteryMetric$Timer) builder.build();
  }

  /** The first 8 bytes of the name's SHA-256. */
  private static long hash(String rawName) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(rawName.getBytes(StandardCharsets.UTF_8));
      return ByteBuffer.wrap(digest, 0, 8).getLong();
    } catch (NoSuchAlgorithmException e) {
      return rawName.hashCode();
    }
  }
}
