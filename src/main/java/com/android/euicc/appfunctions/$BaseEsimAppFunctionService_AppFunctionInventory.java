/*
 * Gathers, through the AppFunctionInventory interface, the metadata for four app functions of
 * BaseEsimAppFunctionService: setupEsim, convertSim, deleteEsimProfile and transferEsim. The
 * function metadata comes from static holder classes and is keyed by id in a map built as a field
 * initializer. The constructor builds each response object type from the bottom up, in the order
 * item type, array, property map, required list, object. It then files all four types under their
 * qualified names in componentsMetadata, and each function's response reference points into that
 * map by name.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageCaptioningLoadLogEvent;
import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;
import com.google.mlkit.logging.schema.OnDeviceImageLabelDetectionLogEvent;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * A compile time inventory to provide compile time app function metadata.
 */
public final class $BaseEsimAppFunctionService_AppFunctionInventory implements AppFunctionInventory {
  /**
   * Assigned as the constructor's last step, so it is set once construction finishes, and it holds
   * only the four response types.
   */
  public final AppFunctionComponentsMetadata componentsMetadata;

  /**
   * Returns a map of function id to its {@link CompileTimeAppFunctionMetadata}.
   */
  @Override
  public Map<String, CompileTimeAppFunctionMetadata> getFunctionIdToMetadataMap() {
    return functionIdToMetadataMap;
  }

  /**
   * As a field initializer, this runs before the constructor body, and it reads only the static
   * holder fields. Each key is the class name, then '#', then the method name, and it must equal
   * the id stored inside the metadata object it maps to.
   */
  public final Map<String, CompileTimeAppFunctionMetadata> functionIdToMetadataMap =
      OnDeviceImageLabelDetectionLogEvent.mapOf(
          new Pair<>(
              "com.android.euicc.appfunctions.BaseEsimAppFunctionService#setupEsim",
              $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceSetupEsimMetadataObject.APP_FUNCTION_METADATA),
          new Pair<>(
              "com.android.euicc.appfunctions.BaseEsimAppFunctionService#convertSim",
              $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceConvertSimMetadataObject.APP_FUNCTION_METADATA),
          new Pair<>(
              "com.android.euicc.appfunctions.BaseEsimAppFunctionService#deleteEsimProfile",
              $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceDeleteEsimProfileMetadataObject.APP_FUNCTION_METADATA),
          new Pair<>(
              "com.android.euicc.appfunctions.BaseEsimAppFunctionService#transferEsim",
              $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceTransferEsimMetadataObject.APP_FUNCTION_METADATA));
  /**
   * These private fields hold the pieces of the four response types, and only the constructor
   * reads them, to assemble those pieces in order.
   */
  private final Map<String, AppFunctionDataTypeMetadata> componentsMetadataDataTypesMap;
  private final AppFunctionObjectTypeMetadata convertResponseType;
  private final Map<String, AppFunctionDataTypeMetadata> convertResponseProperties;
  private final AppFunctionArrayTypeMetadata convertResponseProfileNames;
  private final AppFunctionStringTypeMetadata convertResponseProfileNamesItemType;
  private final AppFunctionStringTypeMetadata convertResponseStatus;
  private final List<String> convertResponseRequiredProperties;
  private final AppFunctionObjectTypeMetadata deleteResponseType;
  private final Map<String, AppFunctionDataTypeMetadata> deleteResponseProperties;
  private final AppFunctionArrayTypeMetadata deleteResponseProfileNames;
  private final AppFunctionStringTypeMetadata deleteResponseProfileNamesItemType;
  private final AppFunctionStringTypeMetadata deleteResponseStatus;
  private final List<String> deleteResponseRequiredProperties;
  private final AppFunctionObjectTypeMetadata setupResponseType;
  private final Map<String, AppFunctionDataTypeMetadata> setupResponseProperties;
  private final AppFunctionStringTypeMetadata setupResponseStatus;
  private final List<String> setupResponseRequiredProperties;
  private final AppFunctionObjectTypeMetadata transferResponseType;
  private final Map<String, AppFunctionDataTypeMetadata> transferResponseProperties;
  private final AppFunctionArrayTypeMetadata transferResponseAllowedDevices;
  private final AppFunctionStringTypeMetadata transferResponseAllowedDevicesItemType;
  private final AppFunctionStringTypeMetadata transferResponseStatus;
  private final List<String> transferResponseRequiredProperties;

  public $BaseEsimAppFunctionService_AppFunctionInventory() {
    // Each item type is created before the array that wraps it. The boolean flag is false for
    // every string and array type in this constructor.
    this.convertResponseProfileNamesItemType = new AppFunctionStringTypeMetadata(false);
    this.convertResponseProfileNames =
            new AppFunctionArrayTypeMetadata(this.convertResponseProfileNamesItemType, false);
    this.convertResponseStatus = new AppFunctionStringTypeMetadata(false);
    // Both property names, profileNames and status, also appear in the required list below, so
    // every property of the convert response is required.
    this.convertResponseProperties = OnDeviceImageLabelDetectionLogEvent.mapOf(
            kotlin.TuplesKt.to("profileNames", this.convertResponseProfileNames),
            kotlin.TuplesKt.to("status", this.convertResponseStatus)
    );
    this.convertResponseRequiredProperties =
            OnDeviceImageCaptioningLoadLogEvent.asList(new String[]{"status", "profileNames"});
    // The arguments are the properties, the required names, the qualified name and true, and that
    // name must equal this type's key in componentsMetadataDataTypesMap.
    this.convertResponseType = new AppFunctionObjectTypeMetadata(
            this.convertResponseProperties,
            this.convertResponseRequiredProperties,
            "com.android.euicc.appfunctions.EsimConvertResponse",
            true
    );
    // The delete response has the same shape as the convert response, but it is built from its own
    // separate instances rather than shared ones.
    this.deleteResponseProfileNamesItemType = new AppFunctionStringTypeMetadata(false);
    this.deleteResponseProfileNames =
            new AppFunctionArrayTypeMetadata(this.deleteResponseProfileNamesItemType, false);
    this.deleteResponseStatus = new AppFunctionStringTypeMetadata(false);
    this.deleteResponseProperties = OnDeviceImageLabelDetectionLogEvent.mapOf(
            kotlin.TuplesKt.to("profileNames", this.deleteResponseProfileNames),
            kotlin.TuplesKt.to("status", this.deleteResponseStatus)
    );
    this.deleteResponseRequiredProperties =
            OnDeviceImageCaptioningLoadLogEvent.asList(new String[]{"status", "profileNames"});
    this.deleteResponseType = new AppFunctionObjectTypeMetadata(
            this.deleteResponseProperties,
            this.deleteResponseRequiredProperties,
            "com.android.euicc.appfunctions.EsimDeleteResponse",
            true
    );
    // The setup response has one property, status, which is also its only required name.
    this.setupResponseStatus = new AppFunctionStringTypeMetadata(false);
    this.setupResponseProperties = OnDeviceImageLabelDetectionLogEvent.mapOf(
            kotlin.TuplesKt.to("status", this.setupResponseStatus)
    );
    this.setupResponseRequiredProperties = OnDeviceImageLabelCreateLogEvent.listOf("status");
    this.setupResponseType = new AppFunctionObjectTypeMetadata(
            this.setupResponseProperties,
            this.setupResponseRequiredProperties,
            "com.android.euicc.appfunctions.EsimSetupResponse",
            true
    );
    // The transfer response declares allowedDevices as an array of strings but, unlike
    // profileNames in the convert and delete responses, leaves it out of the required list.
    this.transferResponseAllowedDevicesItemType = new AppFunctionStringTypeMetadata(false);
    this.transferResponseAllowedDevices =
            new AppFunctionArrayTypeMetadata(this.transferResponseAllowedDevicesItemType, false);
    this.transferResponseStatus = new AppFunctionStringTypeMetadata(false);
    this.transferResponseProperties = OnDeviceImageLabelDetectionLogEvent.mapOf(
            kotlin.TuplesKt.to("allowedDevices", this.transferResponseAllowedDevices),
            kotlin.TuplesKt.to("status", this.transferResponseStatus)
    );
    // Only status is required here, so allowedDevices is the one optional property among the four
    // response types.
    this.transferResponseRequiredProperties = OnDeviceImageLabelCreateLogEvent.listOf("status");
    this.transferResponseType = new AppFunctionObjectTypeMetadata(
            this.transferResponseProperties,
            this.transferResponseRequiredProperties,
            "com.android.euicc.appfunctions.EsimTransferResponse",
            true
    );
    // The keys are the qualified names that the functions' reference types carry. For example,
    // transferEsim's response reference holds com.android.euicc.appfunctions.EsimTransferResponse,
    // which selects transferResponseType here. This step reads the four type fields, so it has to
    // follow their assignments.
    this.componentsMetadataDataTypesMap = OnDeviceImageLabelDetectionLogEvent.mapOf(
            kotlin.TuplesKt.to("com.android.euicc.appfunctions.EsimConvertResponse", this.convertResponseType),
            kotlin.TuplesKt.to("com.android.euicc.appfunctions.EsimDeleteResponse", this.deleteResponseType),
            kotlin.TuplesKt.to("com.android.euicc.appfunctions.EsimSetupResponse", this.setupResponseType),
            kotlin.TuplesKt.to("com.android.euicc.appfunctions.EsimTransferResponse", this.transferResponseType)
    );
    // This step wraps the finished map, so once the constructor returns, all four response types
    // can be reached through componentsMetadata.
    this.componentsMetadata = new AppFunctionComponentsMetadata(this.componentsMetadataDataTypesMap);
  }
}
