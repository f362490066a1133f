/*
 * Wraps one optional int in a protobuf-lite message, served through the dispatch method as schema,
 * instances, builders, default instance and parser. The companion object creates and registers the
 * default instance when the class loads, so it exists before any of these requests.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$EventResult` private constructor() :
  GeneratedMessageLite<`Euicc$EventResult`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * A plain Int with no verifier in the schema objects. An unset value reads as 0.
   */
  @JvmField var resultCode_: Int = 0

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
            "resultCode_",
          )
        val info =
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
            "\u0001\u1004\u0000" // resultCode_
        // Combines the default instance, the info string and the names into the schema. The single
        // name pairs with the single tagged entry.
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$EventResult`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$EventResult`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$EventResult`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        // Non-null after either branch.
        parser!!
      }
      else -> null
    }

  companion object {
    @JvmField val DEFAULT_INSTANCE = `Euicc$EventResult`()

    @Volatile private var PARSER: Parser<`Euicc$EventResult`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$EventResult`::class.java, DEFAULT_INSTANCE)
    }
  }
}
