/*
 * Models a protobuf-lite message whose only content is an optional nested Euicc$ProfileInfo. The
 * runtime calls its one dispatch method for the schema, new instances, builders, the shared
 * default instance and the parser. The companion object builds and registers that default instance
 * when the class loads.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$DeleteSubscriptionInfo` private constructor() :
  GeneratedMessageLite<
    `Euicc$DeleteSubscriptionInfo`,
    Nothing,
  >(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var profileInfo_: `Euicc$ProfileInfo`? = null

  /**
   * Answers by method - 1. Method 1 reports initialized, 3 gives the schema, 4 a new instance, 5 a
   * builder, 6 the default instance and 7 the parser. Method 2 and any other number give null.
   */
  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "profileInfo_",
          )
        val info =
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
            "\u0001\u1009\u0000" // profileInfo_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$DeleteSubscriptionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$DeleteSubscriptionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$DeleteSubscriptionInfo`::class.java
          // Locks on the class object. The recheck inside stops two threads that both saw null
          // from building two parsers.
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$DeleteSubscriptionInfo`()

    @Volatile
    private var PARSER: Parser<`Euicc$DeleteSubscriptionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$DeleteSubscriptionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
