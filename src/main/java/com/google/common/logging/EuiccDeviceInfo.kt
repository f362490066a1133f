/*
 * Models a protobuf-lite message of eleven optional string, int, boolean and long fields. All
 * behaviour runs through the one dispatch method the runtime calls. It hands back the schema built
 * from the field names and encoded info, fresh instances, builders and a parser. Builders and
 * parser both rest on the default instance that the companion object registers at class load.
 */
package com.google.common.logging

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.MessageLiteOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.protobuf.`GeneratedMessageLite$DefaultInstanceBasedParser`

class `Euicc$DeviceInfo` private constructor() :
  GeneratedMessageLite<`Euicc$DeviceInfo`, Nothing>(),
  MessageLiteOrBuilder {
  /**
   * It is not one of the data fields, but it is listed first in the schema objects, ahead of every
   * data field. New instances start with it at 0.
   */
  @JvmField var bitField0_: Int = 0
  @JvmField var deviceManufacturer_: String = ""
  @JvmField var deviceBrand_: String = ""
  @JvmField var deviceProduct_: String = ""
  @JvmField var deviceModel_: String = ""
  @JvmField var androidVersion_: Int = 0
  @JvmField var isAndroidBuildProduction_: Boolean = false
  @JvmField var lpaVersionName_: String = ""
  @JvmField var lpaVersionCode_: Long = 0L
  @JvmField var esimFreeNonVolatileMemory_: Long = 0L
  @JvmField var esimFreeVolatileMemory_: Long = 0L
  @JvmField var eidPrefix_: String = ""

  override fun `dynamicMethod$ar$edu$3137d17c_0$ar$ds`(
    method: Int,
    arg0: Any?,
  ): Any? =
    when (method - 1) {
      // is initialized
      0 -> 1.toByte()
      // message info
      2 -> {
        // Each name after bitField0_ pairs, in order, with one tagged entry in info below. Adding
        // or moving a field means editing both lists in step, or values land in the wrong field.
        val objects =
          arrayOf<Any?>(
            "bitField0_",
            "deviceManufacturer_",
            "deviceBrand_",
            "deviceProduct_",
            "deviceModel_",
            "androidVersion_",
            "isAndroidBuildProduction_",
            "lpaVersionName_",
            "lpaVersionCode_",
            "esimFreeNonVolatileMemory_",
            "esimFreeVolatileMemory_",
            "eidPrefix_",
          )
        val info =
          "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000" +
            "\u0001\u1008\u0000" + // deviceManufacturer_
            "\u0002\u1008\u0001" + // deviceBrand_
            "\u0003\u1008\u0002" + // deviceProduct_
            "\u0004\u1008\u0003" + // deviceModel_
            "\u0005\u1004\u0004" + // androidVersion_
            "\u0006\u1007\u0005" + // isAndroidBuildProduction_
            "\u0007\u1008\u0006" + // lpaVersionName_
            "\u0008\u1002\u0007" + // lpaVersionCode_
            "\t\u1002\b" + // esimFreeNonVolatileMemory_
            "\n\u1002\t" + // esimFreeVolatileMemory_
            "\u000b\u1008\n" // eidPrefix_
        newMessageInfo(DEFAULT_INSTANCE, info, objects)
      }
      // new instance
      3 -> `Euicc$DeviceInfo`()
      // new builder
      4 -> `GeneratedMessageLite$Builder`<`Euicc$DeviceInfo`, Nothing>(DEFAULT_INSTANCE)
      // default instance
      5 -> DEFAULT_INSTANCE
      // parser
      6 -> {
        // Reads the volatile field once, so calls after the first take no lock.
        var parser = PARSER
        if (parser == null) {
          val lock = `Euicc$DeviceInfo`::class.java
          synchronized(lock) {
            parser = PARSER
            // Checked again under the lock because another thread may have built the parser
            // meanwhile. Only one parser is ever stored.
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
    @JvmField val DEFAULT_INSTANCE = `Euicc$DeviceInfo`()

    @Volatile private var PARSER: Parser<`Euicc$DeviceInfo`>? = null

    init {
      GeneratedMessageLite.registerDefaultInstance(`Euicc$DeviceInfo`::class.java, DEFAULT_INSTANCE)
    }
  }
}
