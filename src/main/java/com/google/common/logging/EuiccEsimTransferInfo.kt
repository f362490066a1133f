/*
 * Carries four optional int fields in a protobuf-lite message, two of them checked by shared enum
 * verifiers named in its schema. The dispatch method gives the runtime that schema, new instances,
 * builders, the default instance and a lazily built parser. The companion object registers the
 * default instance at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$EsimTransferInfo` private constructor() :
  GeneratedMessageLite<`Euicc$EsimTransferInfo`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * Holds the raw number. Its range is checked through the verifier that follows its name in the
   * schema objects.
   */
  @JvmField var type_: Int = 0
  @JvmField var carrierId_: Int = 0
  @JvmField var transferType_: Int = 0
  @JvmField var eventResult_: Int = 0

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Each verifier follows the name it checks: instance2 for type_ and instance0 for
        // eventResult_, while carrierId_ and transferType_ have none. Dropping or moving a
        // verifier would pair later names with the wrong entries.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "type_",
            `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`.instance2,
            "carrierId_",
            "transferType_",
            "eventResult_",
            `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`.instance0,
          )
        val info =
          "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
            "\u0001\u180C\u0000" + // type_
            "\u0002\u1004\u0001" + // carrierId_
            "\u0003\u1004\u0002" + // transferType_
            "\u0004\u180C\u0003" // eventResult_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$EsimTransferInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$EsimTransferInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$EsimTransferInfo`::class.java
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$EsimTransferInfo`()

    @Volatile private var PARSER: Parser<`Euicc$EsimTransferInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$EsimTransferInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
