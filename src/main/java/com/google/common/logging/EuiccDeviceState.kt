/*
 * Holds six optional fields in a protobuf-lite message: two longs followed by four strings. The
 * runtime reaches everything through the dispatch method. It serves the schema, new instances,
 * builders, the default instance and a lazily built parser. The companion object creates and
 * registers the default instance when the class loads.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$DeviceState` private constructor() :
  GeneratedMessageLite<`Euicc$DeviceState`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * Defaults are 0 and empty strings, so reading a field that was never set gives these values
   * rather than null.
   */
  @JvmField var elapsedRealtimeMillis_: Long = 0L
  @JvmField var currentTimeMillis_: Long = 0L
  @JvmField var simOperatorMccMnc_: String = ""
  @JvmField var simOsVersion_: String = ""
  @JvmField var simOperatorName_: String = ""
  @JvmField var groupIdLevel1_: String = ""

  /**
   * Method 1 returns 1 for every instance, so no field content is checked before the message
   * counts as initialized.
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
            "elapsedRealtimeMillis_",
            "currentTimeMillis_",
            "simOperatorMccMnc_",
            "simOsVersion_",
            "simOperatorName_",
            "groupIdLevel1_",
          )
        val info =
          "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000" +
            "\u0001\u1002\u0000" + // elapsedRealtimeMillis_
            "\u0002\u1002\u0001" + // currentTimeMillis_
            "\u0003\u1008\u0002" + // simOperatorMccMnc_
            "\u0004\u1008\u0003" + // simOsVersion_
            "\u0005\u1008\u0004" + // simOperatorName_
            "\u0006\u1008\u0005" // groupIdLevel1_
        // Builds the schema from the default instance, the info string and the names. The runtime
        // uses it to read and write the fields above by name.
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$DeviceState`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$DeviceState`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$DeviceState`::class.java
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$DeviceState`()

    @Volatile private var PARSER: Parser<`Euicc$DeviceState`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$DeviceState`::class.java, DEFAULT_INSTANCE)
    }
  }
}
