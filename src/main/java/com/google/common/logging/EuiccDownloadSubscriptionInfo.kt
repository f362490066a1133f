/*
 * Carries seven optional fields in a protobuf-lite message: four longs, a boolean, an int and one
 * nested Euicc$ProfileInfo. It is driven only through the dispatch method, which returns its
 * schema, instances, builders and a parser. The companion object builds and registers the default
 * instance those rest on.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$DownloadSubscriptionInfo` private constructor() :
  GeneratedMessageLite<
    `Euicc$DownloadSubscriptionInfo`,
    Nothing,
  >(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var downloadDurationMillis_: Long = 0L
  @JvmField var installDurationMillis_: Long = 0L
  @JvmField var confirmationCodeRequired_: Boolean = false
  /**
   * Null until set, while the other fields default to 0 or false.
   */
  @JvmField var profileInfo_: `Euicc$ProfileInfo`? = null
  @JvmField var enableDurationMillis_: Long = 0L
  /**
   * Stored as a bare Int. Unlike the enum fields of the transfer and event messages, no verifier
   * object follows its name in the objects list below.
   */
  @JvmField var downloadType_: Int = 0
  @JvmField var authenticationDurationMillis_: Long = 0L

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // The names follow the order of the tagged info entries. The runtime pairs them by
        // position, so the two lists must change together.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "downloadDurationMillis_",
            "installDurationMillis_",
            "confirmationCodeRequired_",
            "profileInfo_",
            "enableDurationMillis_",
            "downloadType_",
            "authenticationDurationMillis_",
          )
        val info =
          "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0000" +
            "\u0001\u1002\u0000" + // downloadDurationMillis_
            "\u0002\u1002\u0001" + // installDurationMillis_
            "\u0004\u1007\u0003" + // confirmationCodeRequired_
            "\u0005\u1009\u0004" + // profileInfo_
            "\u0006\u1002\u0005" + // enableDurationMillis_
            "\u0007\u1004\u0006" + // downloadType_
            "\b\u1002\u0007" // authenticationDurationMillis_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$DownloadSubscriptionInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$DownloadSubscriptionInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$DownloadSubscriptionInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        // Never null here, because either the volatile read or the locked block has stored a
        // parser.
        parser!!
      }
      else -> null
    }

  companion object {
    @JvmField val DEFAULT_INSTANCE = `Euicc$DownloadSubscriptionInfo`()

    @Volatile
    private var PARSER: Parser<`Euicc$DownloadSubscriptionInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$DownloadSubscriptionInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
