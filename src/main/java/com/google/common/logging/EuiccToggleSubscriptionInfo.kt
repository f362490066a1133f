/*
 * Holds a single optional boolean in a protobuf-lite message. The dispatch method serves the
 * runtime its schema, new instances, builders, the default instance and a parser. The companion
 * object builds and registers the default instance at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$ToggleSubscriptionInfo` private constructor() :
  GeneratedMessageLite<
    `Euicc$ToggleSubscriptionInfo`,
    Nothing,
  >(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  /**
   * Defaults to false, so an unset value and an explicit false read the same.
   */
  @JvmField var isAccessRuleMissing_: Boolean = false

  /**
   * Method 1 returns the byte 1 for every instance, so no field is checked before use.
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
            "isAccessRuleMissing_",
          )
        val info =
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
            "\u0001\u1007\u0000" // isAccessRuleMissing_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$ToggleSubscriptionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$ToggleSubscriptionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$ToggleSubscriptionInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              // Reached at most once, since the check runs while holding the class lock and later
              // calls see the stored value.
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$ToggleSubscriptionInfo`()

    @Volatile private var PARSER: Parser<`Euicc$ToggleSubscriptionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$ToggleSubscriptionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
