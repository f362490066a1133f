/*
 * Holds a repeated list of Euicc$ProfileInfo plus one int in a protobuf-lite message. The dispatch
 * method supplies the schema, including the element class needed to build list items. It also
 * supplies new instances, builders, the default instance and a parser. The companion object
 * registers the default instance at class load.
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

class `Euicc$EraseSubscriptionInfo` private constructor() :
  GeneratedMessageLite<
    `Euicc$EraseSubscriptionInfo`,
    Nothing,
  >(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * Every new instance shares this one empty list, so nothing may add to it in place.
   */
  @JvmField var profileInfos_: `Internal$ProtobufList`<Any?> =
    ProtobufArrayList.EMPTY_LIST
  @JvmField var resetOptions_: Int = 0

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // The class object right after profileInfos_ tells the runtime which message type to parse
        // for each list item. Removing it would shift every later name by one position.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "profileInfos_",
            `Euicc$ProfileInfo`::class.java,
            "resetOptions_",
          )
        val info =
          "\u0001" +
            "\u0002" +
            "\u0000" +
            "\u0001" +
            "\u0001" +
            "\u0002" +
            "\u0002" +
            "\u0000" +
            "\u0001\u0000" +
            "\u0001\u001B" + // profileInfos_
            "\u0002\u100B\u0000" // resetOptions_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$EraseSubscriptionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$EraseSubscriptionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$EraseSubscriptionInfo`::class.java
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$EraseSubscriptionInfo`()

    @Volatile
    private var PARSER: Parser<`Euicc$EraseSubscriptionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$EraseSubscriptionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
