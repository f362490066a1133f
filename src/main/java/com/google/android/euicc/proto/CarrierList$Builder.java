/*
 * Builds a CarrierList message from its default instance; each mutator calls copyOnWrite before
 * forwarding to the message's own setter and returns this so calls chain.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarrierList$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   CarrierList$Builder() {
      super(CarrierList.DEFAULT_INSTANCE);
   }

   public CarrierList$Builder addCarriersConfigNames(String value) {
      this.copyOnWrite();
      ((CarrierList)this.instance).addCarriersConfigNames(value);
      return this;
   }

   /**
    * Calls build on the given options builder here, so the message stores the built options rather
    * than the builder.
    */
   public CarrierList$Builder setOptions(CarrierList$Options$Builder builderForValue) {
      this.copyOnWrite();
      ((CarrierList)this.instance).setOptions((CarrierList$Options)builderForValue.build());
      return this;
   }
}
