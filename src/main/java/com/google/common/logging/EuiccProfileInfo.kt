/*
 * Carries three optional strings in a protobuf-lite message. The delete, download and switch
 * messages embed it, and the erase message holds a list of it. Its dispatch method supplies the
 * runtime with its schema, fresh instances, builders, the default instance and a parser. The
 * companion object registers the default instance when the class loads.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$ProfileInfo` private constructor() :
  GeneratedMessageLite<`Euicc$ProfileInfo`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * The strings default to empty, not null.
   */
  @JvmField var mccMnc_: String = ""
  @JvmField var simOperatorName_: String = ""
  @JvmField var groupIdLevel1_: String = ""

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Names pair by position with the three tagged info entries and must be edited together
        // with them.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "mccMnc_",
            "simOperatorName_",
            "groupIdLevel1_",
          )
        val info =
          "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000" +
            "\u0001\u1008\u0000" + // mccMnc_
            "\u0002\u1008\u0001" + // simOperatorName_
            "\u0003\u1008\u0002" // groupIdLevel1_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$ProfileInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$ProfileInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$ProfileInfo`::class.java
          // Locking on the class object keeps the null check and the store together for racing
          // threads.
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$ProfileInfo`()

    @Volatile private var PARSER: Parser<`Euicc$ProfileInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$ProfileInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
