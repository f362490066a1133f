/*
 * Bundles one event into a protobuf-lite message of eighteen optional fields: two longs, two ints,
 * a boolean and thirteen nested messages, each defined in its own file of this package. The
 * runtime reaches it only through the dispatch method. That method supplies the schema, new
 * instances, builders, the default instance and a parser. The companion object builds and
 * registers the default instance at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$EuiccEvent` private constructor() :
  GeneratedMessageLite<`Euicc$EuiccEvent`, Nothing>(),
  MessageLiteOrBuilder {
  @JvmField var bitField0_: Int = 0
  @JvmField var bootSessionId_: Long = 0L
  @JvmField var orderNumber_: Int = 0
  /**
   * Raw number, which the schema checks with instance10. That verifier accepts only 0 through 18.
   */
  @JvmField var eventType_: Int = 0
  /**
   * Every nested message field starts null and stays null until set.
   */
  @JvmField var eventResult_: `Euicc$EventResult`? = null
  @JvmField var eventDurationMillis_: Long = 0L
  @JvmField var deviceInfo_: `Euicc$DeviceInfo`? = null
  @JvmField var deviceState_: `Euicc$DeviceState`? = null
  @JvmField var otaInfo_: `Euicc$OtaInfo`? = null
  @JvmField var switchSubscriptionInfo_: `Euicc$SwitchSubscriptionInfo`? = null
  @JvmField var downloadSubscriptionInfo_: `Euicc$DownloadSubscriptionInfo`? = null
  @JvmField var uiActionInfo_: `Euicc$UiActionInfo`? = null
  @JvmField var smdsRequestInfo_: `Euicc$SmdsRequestInfo`? = null
  @JvmField var deleteSubscriptionInfo_: `Euicc$DeleteSubscriptionInfo`? = null
  @JvmField var eraseSubscriptionInfo_: `Euicc$EraseSubscriptionInfo`? = null
  @JvmField var inSetupWizard_: Boolean = false
  @JvmField var toggleSubscriptionInfo_: `Euicc$ToggleSubscriptionInfo`? = null
  @JvmField var esimTransferInfo_: `Euicc$EsimTransferInfo`? = null
  @JvmField var esimErrorInfo_: `Euicc$EsimErrorInfo`? = null

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Names follow the order of the tagged info entries, not the order the fields are declared
        // above. For example, eventType_ and its verifier come first and bootSessionId_ comes
        // seventh. The runtime pairs them by position, so any change must keep both lists in step.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "eventType_",
            `Euicc$EsimTransferEventResult$EsimTransferEventResultVerifier`.instance10,
            "eventResult_",
            "deviceState_",
            "eventDurationMillis_",
            "otaInfo_",
            "switchSubscriptionInfo_",
            "bootSessionId_",
            "orderNumber_",
            "downloadSubscriptionInfo_",
            "uiActionInfo_",
            "smdsRequestInfo_",
            "deviceInfo_",
            "deleteSubscriptionInfo_",
            "eraseSubscriptionInfo_",
            "inSetupWizard_",
            "toggleSubscriptionInfo_",
            "esimTransferInfo_",
            "esimErrorInfo_",
          )
        // Each entry's trailing comment names the field it describes, and that name sits at the
        // matching position in objects.
        val info =
          "\u0001\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0000\u0000" +
            "\u0001\u180C\u0000" + // eventType_
            "\u0002\u1009\u0001" + // eventResult_
            "\u0003\u1009\u0002" + // deviceState_
            "\u0004\u1002\u0003" + // eventDurationMillis_
            "\u0005\u1009\u0004" + // otaInfo_
            "\u0006\u1009\u0005" + // switchSubscriptionInfo_
            "\u0007\u1002\u0006" + // bootSessionId_
            "\b\u100B\u0007" + // orderNumber_
            "\t\u1009\b" + // downloadSubscriptionInfo_
            "\n\u1009\t" + // uiActionInfo_
            "\u000B\u1009\n" + // smdsRequestInfo_
            "\u000C\u1009\u000B" + // deviceInfo_
            "\r\u1009\u000C" + // deleteSubscriptionInfo_
            "\u000E\u1009\r" + // eraseSubscriptionInfo_
            "\u000F\u1007\u000E" + // inSetupWizard_
            "\u0010\u1009\u000F" + // toggleSubscriptionInfo_
            "\u0011\u1009\u0010" + // esimTransferInfo_
            "\u0012\u1009\u0011" // esimErrorInfo_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$EuiccEvent`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$EuiccEvent`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$EuiccEvent`::class.java
          synchronized(lock) {
            parser = PARSER
            if (parser == null) {
              parser = `GeneratedMessageLite$DefaultInstanceBasedParser`(DEFAULT_INSTANCE)
              PARSER = parser
            }
          }
        }
        // Not null at this point, since one of the two branches above has stored a parser.
        parser!!
      }
      else -> null
    }

  companion object {
    /**
     * Shared empty instance that builders and the parser are built from, so changing its fields
     * would affect both.
     */
    @JvmField val DEFAULT_INSTANCE = `Euicc$EuiccEvent`()

    @Volatile private var PARSER: Parser<`Euicc$EuiccEvent`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$EuiccEvent`::class.java, DEFAULT_INSTANCE)
    }
  }
}
