/*
 * Carries two optional booleans and one nested Euicc$ProfileInfo in a protobuf-lite message.
 * Requests from the runtime go through the dispatch method, which answers with the schema, new
 * instances, builders, the default instance or a parser. The companion object creates and
 * registers the default instance at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$SwitchSubscriptionInfo` private constructor() :
  GeneratedMessageLite<
    `Euicc$SwitchSubscriptionInfo`,
    Nothing,
  >(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var isDisable_: Boolean = false
  /**
   * Null until set, while the two booleans default to false.
   */
  @JvmField var profileInfo_: `Euicc$ProfileInfo`? = null
  @JvmField var isRetry_: Boolean = false

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // The order matches the tagged info entries one for one, so edit both lists together.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "isDisable_",
            "profileInfo_",
            "isRetry_",
          )
        val info =
          "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
            "\u0001\u1007\u0000" + // isDisable_
            "\u0002\u1009\u0001" + // profileInfo_
            "\u0003\u1007\u0002" // isRetry_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$SwitchSubscriptionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$SwitchSubscriptionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        // Read once into a local, so the volatile field is not read again after the check.
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$SwitchSubscriptionInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        parser!!
      }
      else -> null
    }

  companion object {
    /**
     * Built before init registers it, so registration always sees the finished object.
     */
    @JvmField val DEFAULT_INSTANCE = `Euicc$SwitchSubscriptionInfo`()

    @Volatile
    private var PARSER: Parser<`Euicc$SwitchSubscriptionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$SwitchSubscriptionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
