/*
 * Builds a CountryCarrierLists message whose map pairs a String key with a String value; putting a
 * key that is already present replaces its value, as a map put does.
 */
package com.google.android.euicc.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountryCarrierLists$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
   CountryCarrierLists$Builder() {
      super(CountryCarrierLists.DEFAULT_INSTANCE);
   }

   public CountryCarrierLists$Builder putCountryCarrierLists(String key, String value) {
      // getClass throws NullPointerException on a null key or value before copyOnWrite runs, which
      // leaves the builder unchanged.
      key.getClass();
      value.getClass();
      this.copyOnWrite();
      ((CountryCarrierLists)this.instance).getMutableCountryCarrierListsMap().put(key, value);
      return this;
   }
}
