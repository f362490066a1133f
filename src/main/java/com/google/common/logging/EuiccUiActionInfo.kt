/*
 * Carries five optional fields in a protobuf-lite message: a long, two ints and two strings. The
 * runtime uses the dispatch method to get its schema, fresh instances, builders, the default
 * instance and a parser. The companion object builds and registers the default instance when the
 * class loads.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$UiActionInfo` private constructor() :
  GeneratedMessageLite<`Euicc$UiActionInfo`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var uiActionSessionId_: Long = 0L
  /**
   * uiAction_ and downloadType_ are plain Ints with no verifier named after them in the objects
   * list.
   */
  @JvmField var uiAction_: Int = 0
  @JvmField var downloadType_: Int = 0
  @JvmField var locale_: String = ""
  @JvmField var downloadedSimMccMnc_: String = ""

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Five data names follow bitField0_, one per tagged info entry and in the same order, so
        // edit both together.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "uiActionSessionId_",
            "uiAction_",
            "downloadType_",
            "locale_",
            "downloadedSimMccMnc_",
          )
        val info =
          "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0000" +
            "\u0001\u1002\u0000" + // uiActionSessionId_
            "\u0002\u1004\u0001" + // uiAction_
            "\u0004\u1004\u0003" + // downloadType_
            "\u0005\u1008\u0004" + // locale_
            "\u0006\u1008\u0005" // downloadedSimMccMnc_
        // newMessageInfo ties the default instance, the info string and the names into the schema
        // the runtime reads and writes with.
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$UiActionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$UiActionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$UiActionInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        // Non-null here, whichever branch stored it.
        parser!!
      }
      else -> null
    }

  companion object {
    @JvmField val DEFAULT_INSTANCE = `Euicc$UiActionInfo`()

    @Volatile private var PARSER: Parser<`Euicc$UiActionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$UiActionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
