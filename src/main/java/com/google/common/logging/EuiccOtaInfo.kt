/*
 * Holds an optional long and an optional boolean in a protobuf-lite message. All runtime access
 * goes through the dispatch method, which gives the schema, new instances, builders, the shared
 * default instance and a lazily made parser. The companion object builds and registers that
 * default instance at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$OtaInfo` private constructor() :
  GeneratedMessageLite<`Euicc$OtaInfo`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * Defaults are 0 and false, so unset fields read as those values.
   */
  @JvmField var otaId_: Long = 0L
  @JvmField var isRebootRequired_: Boolean = false

  /**
   * Only method values 1 and 3 to 7 get an answer; 2 and all others return null.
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
            "otaId_",
            "isRebootRequired_",
          )
        val info =
          "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000" +
            "\u0001\u1002\u0000" + // otaId_
            "\u0002\u1007\u0001" // isRebootRequired_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$OtaInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$OtaInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$OtaInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              // Stored inside the lock, so the volatile write happens once.
              PARSER = parser
            }
          }
        }
        parser!!
      }
      else -> null
    }

  companion object {
    @JvmField val DEFAULT_INSTANCE = `Euicc$OtaInfo`()

    @Volatile private var PARSER: Parser<`Euicc$OtaInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$OtaInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
