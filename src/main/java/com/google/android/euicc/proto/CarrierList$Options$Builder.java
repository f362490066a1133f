/*
 * Builds the Options message nested in CarrierList, which holds four boolean flags: SuwDirect,
 * SettingsDirect, SuwExclusive and SettingsExclusive. Each setter copies on write, forwards to the
 * matching setter on the instance, and returns this; no setter here reads or checks another flag,
 * so calls can come in any order.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CarrierList$Options$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   /**
    * Starts from the Options default instance, so any flag never set keeps its default value.
    */
   CarrierList$Options$Builder() {
      super(CarrierList$Options.DEFAULT_INSTANCE);
   }

   public CarrierList$Options$Builder setSuwDirect(boolean value) {
      // copyOnWrite runs before each change so that a message already returned by build is not
      // altered by later setters.
      this.copyOnWrite();
      ((CarrierList$Options)this.instance).setSuwDirect(value);
      return this;
   }

   public CarrierList$Options$Builder setSettingsDirect(boolean value) {
      this.copyOnWrite();
      ((CarrierList$Options)this.instance).setSettingsDirect(value);
      return this;
   }

   public CarrierList$Options$Builder setSuwExclusive(boolean value) {
      this.copyOnWrite();
      ((CarrierList$Options)this.instance).setSuwExclusive(value);
      return this;
   }

   public CarrierList$Options$Builder setSettingsExclusive(boolean value) {
      this.copyOnWrite();
      ((CarrierList$Options)this.instance).setSettingsExclusive(value);
      return this;
   }
}
