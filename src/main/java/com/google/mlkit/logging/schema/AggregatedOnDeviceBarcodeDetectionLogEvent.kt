package com.google.mlkit.logging.schema

import com.google.common.collect.ImmutableList
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions
import java.util.Arrays

internal class AggregatedOnDeviceBarcodeDetectionLogEvent {

  /**
   * Two keys are equal only when all seven fields match. hasResult and imageInfo are always null,
   * so they never tell keys apart.
   */
  public class LogEventKey(builder: OnDeviceBarcodeDetectionLogEvent.Builder) {
    @JvmField val errorCode: MLKitEnum.ErrorCode? = builder.errorCode
    // Not taken from the builder; always null.
    private val hasResult: Boolean? = null
    @JvmField val isColdCall: Boolean? = builder.isColdCall
    // Not taken from the builder; always null.
    private val imageInfo: ImageInfo? = null
    @JvmField val options: BarcodeInitializationOptions? = builder.options
    @JvmField val detectedBarcodeFormats: ImmutableList<*>? = builder.detectedBarcodeFormats
    @JvmField val detectedBarcodeValueTypes: ImmutableList<*>? = builder.detectedBarcodeValueTypes

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LogEventKey) return false
      return errorCode == other.errorCode &&
        hasResult == other.hasResult &&
        isColdCall == other.isColdCall &&
        imageInfo == other.imageInfo &&
        options == other.options &&
        detectedBarcodeFormats == other.detectedBarcodeFormats &&
        detectedBarcodeValueTypes == other.detectedBarcodeValueTypes
    }

    /**
     * This hashes the same fields as equals(), so equal keys always get equal hashes. Null fields
     * hash as 0.
     */
    override fun hashCode(): Int {
      return Arrays.hashCode(
        arrayOf(
          errorCode,
          hasResult,
          isColdCall,
          imageInfo,
          options,
          detectedBarcodeFormats,
          detectedBarcodeValueTypes,
        )
      )
    }
  }
}
