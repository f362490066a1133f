/*
 * Holds a single repeated field in a protobuf-lite message, with no bitField0_. The dispatch
 * method gives the runtime its schema, new instances, builders, the default instance and a parser.
 * The companion object builds and registers the default instance when the class loads.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.Internal
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.ProtobufArrayList
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`
import com.google.protobuf.`Internal$ProtobufList`

class `Euicc$SmdsRequestInfo` private constructor() :
  GeneratedMessageLite<`Euicc$SmdsRequestInfo`, Nothing>(),
  MessageLiteOrBuilder {
  /**
   * Every new instance shares this one empty list, so nothing may add to it in place. An instance
   * with no entries holds exactly this list.
   */
  @JvmField var retrievedRspServerAddresses_: `Internal$ProtobufList`<Any?> =
    ProtobufArrayList.EMPTY_LIST

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Only the list name appears, since this class has no bitField0_ to list before it.
        val objects =
          arrayOf<Any?>(
            "retrievedRspServerAddresses_",
          )
        val info =
          "\u0001" +
            "\u0001" +
            "\u0000\u0000" +
            "\u0001\u0001" +
            "\u0001\u0000" +
            "\u0001\u0000" +
            "\u0001\u001A" // retrievedRspServerAddresses_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$SmdsRequestInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$SmdsRequestInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$SmdsRequestInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        // Non-null once either branch has stored the parser.
        parser!!
      }
      else -> null
    }

  companion object {
    @JvmField val DEFAULT_INSTANCE = `Euicc$SmdsRequestInfo`()

    @Volatile private var PARSER: Parser<`Euicc$SmdsRequestInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$SmdsRequestInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
