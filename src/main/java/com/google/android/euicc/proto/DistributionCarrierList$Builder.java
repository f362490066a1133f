/*
 * Builds a DistributionCarrierList holding one CarrierList; setCarrierList copies the builder's
 * instance on write, stores the given message through the instance's setter, and returns this for
 * chaining.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DistributionCarrierList$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   DistributionCarrierList$Builder() {
      super(DistributionCarrierList.DEFAULT_INSTANCE);
   }

   public DistributionCarrierList$Builder setCarrierList(CarrierList value) {
      this.copyOnWrite();
      ((DistributionCarrierList)this.instance).setCarrierList(value);
      return this;
   }
}
