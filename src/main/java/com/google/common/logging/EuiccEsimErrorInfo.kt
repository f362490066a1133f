/*
 * Wraps one optional string and one optional int in a protobuf-lite message. It is served to the
 * runtime through the dispatch method as schema, instances, builders, default instance and a
 * lazily made parser. The companion object builds and registers the default instance at class
 * load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$EsimErrorInfo` private constructor() :
  GeneratedMessageLite<`Euicc$EsimErrorInfo`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var screenKey_: String = ""
  /**
   * A plain Int, and its name has no verifier after it in the objects list.
   */
  @JvmField var errorType_: Int = 0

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
            "screenKey_",
            "errorType_",
          )
        val info =
          "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000" +
            "\u0001\u1008\u0000" + // screenKey_
            "\u0002\u1004\u0001" // errorType_
        // Builds the schema from the default instance, the info string and the names, which must
        // line up entry by entry.
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$EsimErrorInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$EsimErrorInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$EsimErrorInfo`::class.java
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
     * Created before the init block runs, so the registered value is the finished instance.
     */
    @JvmField val DEFAULT_INSTANCE = `Euicc$EsimErrorInfo`()

    @Volatile private var PARSER: Parser<`Euicc$EsimErrorInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$EsimErrorInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
