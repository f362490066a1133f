// Stand-in for a bytes converter of the Phenotype client's process-stable flags: kind 2 parses a
// TypedFeatures.StringListParam.
package com.google.android.libraries.phenotype.client.stable;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.experiments.proto.TypedFeatures$StringListParam;

public final class ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda4
    implements ProcessStablePhenotypeFlagFactory$Converter {
  private final int kind;

  public ProcessStablePhenotypeFlagFactory$$ExternalSyntheticLambda4(int kind) {
    this.kind = kind;
  }

  @Override
  public Object convert(Object value) {
    if (kind != 2) {
      throw new IllegalStateException("No converter of kind " + kind);
    }
    try {
      return GeneratedMessageLite.parseFrom(TypedFeatures$StringListParam.DEFAULT_INSTANCE, (byte[]) value);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("Bad StringListParam flag value", e);
    }
  }
}
