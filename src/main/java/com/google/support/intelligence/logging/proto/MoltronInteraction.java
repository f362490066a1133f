package com.google.support.intelligence.logging.proto;

/**
 * Protobuf type {@code MoltronInteraction}
 */
public final class MoltronInteraction extends
    com.google.protobuf.GeneratedMessageLite<
        MoltronInteraction, MoltronInteraction.Builder> implements
    MoltronInteractionOrBuilder {
  private MoltronInteraction() {
  }
  private int bitField0_;
  private int labelCase_ = 0;
  private java.lang.Object label_;
  public enum LabelCase {
    REPORTING_ID(3),
    BOOTSTRAP_ID(4),
    LABEL_NOT_SET(0);
    private final int value;
    private LabelCase(int value) {
      this.value = value;
    }

    public static LabelCase forNumber(int value) {
      switch (value) {
        case 3: return REPORTING_ID;
        case 4: return BOOTSTRAP_ID;
        case 0: return LABEL_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public LabelCase
  getLabelCase() {
    return LabelCase.forNumber(
        labelCase_);
  }

  private void clearLabel() {
    labelCase_ = 0;
    label_ = null;
  }

  public static final int PREDICTION_ID_FIELD_NUMBER = 1;
  private java.lang.String predictionId_ = "";
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return Whether the predictionId field is set.
   */
  @java.lang.Override
  public boolean hasPredictionId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return The predictionId.
   */
  @java.lang.Override
  public java.lang.String getPredictionId() {
    return predictionId_;
  }
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return The bytes for predictionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPredictionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(predictionId_);
  }
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @param value The predictionId to set.
   */
  private void setPredictionId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    predictionId_ = value;
  }
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   */
  private void clearPredictionId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    predictionId_ = getDefaultInstance().getPredictionId();
  }
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @param value The bytes for predictionId to set.
   */
  private void setPredictionIdBytes(
      com.google.protobuf.ByteString value) {
    predictionId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
    timestamp_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int REPORTING_ID_FIELD_NUMBER = 3;
  /**
   * <code>optional string reporting_id = 3;</code>
   * @return Whether the reportingId field is set.
   */
  @java.lang.Override
  public boolean hasReportingId() {
    return labelCase_ == 3;
  }
  /**
   * <code>optional string reporting_id = 3;</code>
   * @return The reportingId.
   */
  @java.lang.Override
  public java.lang.String getReportingId() {
    java.lang.String ref = "";
    if (labelCase_ == 3) {
      ref = (java.lang.String) label_;
    }
    return ref;
  }
  /**
   * <code>optional string reporting_id = 3;</code>
   * @return The bytes for reportingId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReportingIdBytes() {
    java.lang.String ref = "";
    if (labelCase_ == 3) {
      ref = (java.lang.String) label_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>optional string reporting_id = 3;</code>
   * @param value The reportingId to set.
   */
  private void setReportingId(
      java.lang.String value) {
    value.getClass();
  labelCase_ = 3;
    label_ = value;
  }
  /**
   * <code>optional string reporting_id = 3;</code>
   */
  private void clearReportingId() {
    if (labelCase_ == 3) {
      labelCase_ = 0;
      label_ = null;
    }
  }
  /**
   * <code>optional string reporting_id = 3;</code>
   * @param value The bytes for reportingId to set.
   */
  private void setReportingIdBytes(
      com.google.protobuf.ByteString value) {
    label_ = value.toStringUtf8();
    labelCase_ = 3;
  }

  public static final int BOOTSTRAP_ID_FIELD_NUMBER = 4;
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  @java.lang.Override
  public boolean hasBootstrapId() {
    return labelCase_ == 4;
  }
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  @java.lang.Override
  public com.google.support.intelligence.logging.proto.BootstrapId getBootstrapId() {
    if (labelCase_ == 4) {
       return (com.google.support.intelligence.logging.proto.BootstrapId) label_;
    }
    return com.google.support.intelligence.logging.proto.BootstrapId.getDefaultInstance();
  }
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  private void setBootstrapId(com.google.support.intelligence.logging.proto.BootstrapId value) {
    value.getClass();
  label_ = value;
    labelCase_ = 4;
  }
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  private void mergeBootstrapId(com.google.support.intelligence.logging.proto.BootstrapId value) {
    value.getClass();
  if (labelCase_ == 4
        && label_ != com.google.support.intelligence.logging.proto.BootstrapId.getDefaultInstance()) {
      label_ = com.google.support.intelligence.logging.proto.BootstrapId.newBuilder((com.google.support.intelligence.logging.proto.BootstrapId) label_)
          .mergeFrom(value).buildPartial();
    } else {
      label_ = value;
    }
    labelCase_ = 4;
  }
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  private void clearBootstrapId() {
    if (labelCase_ == 4) {
      labelCase_ = 0;
      label_ = null;
    }
  }

  public static final int INTERACTION_TYPE_FIELD_NUMBER = 5;
  private int interactionType_;
  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   * @return Whether the interactionType field is set.
   */
  @java.lang.Override
  public boolean hasInteractionType() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   * @return The interactionType.
   */
  @java.lang.Override
  public com.google.support.intelligence.logging.proto.InteractionType getInteractionType() {
    com.google.support.intelligence.logging.proto.InteractionType result = com.google.support.intelligence.logging.proto.InteractionType.forNumber(interactionType_);
    return result == null ? com.google.support.intelligence.logging.proto.InteractionType.INTERACTION_TYPE_UNKNOWN : result;
  }
  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   * @param value The interactionType to set.
   */
  private void setInteractionType(com.google.support.intelligence.logging.proto.InteractionType value) {
    interactionType_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   */
  private void clearInteractionType() {
    bitField0_ = (bitField0_ & ~0x00000010);
    interactionType_ = 0;
  }

  public static final int INTERACTION_CONTEXT_FIELD_NUMBER = 6;
  private com.google.support.intelligence.logging.proto.InteractionContext interactionContext_;
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  @java.lang.Override
  public boolean hasInteractionContext() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  @java.lang.Override
  public com.google.support.intelligence.logging.proto.InteractionContext getInteractionContext() {
    return interactionContext_ == null ? com.google.support.intelligence.logging.proto.InteractionContext.getDefaultInstance() : interactionContext_;
  }
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  private void setInteractionContext(com.google.support.intelligence.logging.proto.InteractionContext value) {
    value.getClass();
    interactionContext_ = value;
    bitField0_ |= 0x00000020;
    }
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  private void mergeInteractionContext(com.google.support.intelligence.logging.proto.InteractionContext value) {
    value.getClass();
  if (interactionContext_ != null &&
        interactionContext_ != com.google.support.intelligence.logging.proto.InteractionContext.getDefaultInstance()) {
      interactionContext_ =
        com.google.support.intelligence.logging.proto.InteractionContext.newBuilder(interactionContext_).mergeFrom(value).buildPartial();
    } else {
      interactionContext_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  private void clearInteractionContext() {  interactionContext_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int FOOTPRINTS_DATA_FIELD_NUMBER = 7;
  private com.google.support.intelligence.logging.proto.FootprintsData footprintsData_;
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  @java.lang.Override
  public boolean hasFootprintsData() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  @java.lang.Override
  public com.google.support.intelligence.logging.proto.FootprintsData getFootprintsData() {
    return footprintsData_ == null ? com.google.support.intelligence.logging.proto.FootprintsData.getDefaultInstance() : footprintsData_;
  }
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  private void setFootprintsData(com.google.support.intelligence.logging.proto.FootprintsData value) {
    value.getClass();
    footprintsData_ = value;
    bitField0_ |= 0x00000040;
    }
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  private void mergeFootprintsData(com.google.support.intelligence.logging.proto.FootprintsData value) {
    value.getClass();
  if (footprintsData_ != null &&
        footprintsData_ != com.google.support.intelligence.logging.proto.FootprintsData.getDefaultInstance()) {
      footprintsData_ =
        com.google.support.intelligence.logging.proto.FootprintsData.newBuilder(footprintsData_).mergeFrom(value).buildPartial();
    } else {
      footprintsData_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  private void clearFootprintsData() {  footprintsData_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int LEGACY_MOJO_DATA_FIELD_NUMBER = 8;
  private com.google.support.intelligence.logging.proto.LegacyMojoData legacyMojoData_;
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  @java.lang.Override
  public boolean hasLegacyMojoData() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  @java.lang.Override
  public com.google.support.intelligence.logging.proto.LegacyMojoData getLegacyMojoData() {
    return legacyMojoData_ == null ? com.google.support.intelligence.logging.proto.LegacyMojoData.getDefaultInstance() : legacyMojoData_;
  }
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  private void setLegacyMojoData(com.google.support.intelligence.logging.proto.LegacyMojoData value) {
    value.getClass();
    legacyMojoData_ = value;
    bitField0_ |= 0x00000080;
    }
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  private void mergeLegacyMojoData(com.google.support.intelligence.logging.proto.LegacyMojoData value) {
    value.getClass();
  if (legacyMojoData_ != null &&
        legacyMojoData_ != com.google.support.intelligence.logging.proto.LegacyMojoData.getDefaultInstance()) {
      legacyMojoData_ =
        com.google.support.intelligence.logging.proto.LegacyMojoData.newBuilder(legacyMojoData_).mergeFrom(value).buildPartial();
    } else {
      legacyMojoData_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  private void clearLegacyMojoData() {  legacyMojoData_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.google.support.intelligence.logging.proto.MoltronInteraction parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.google.support.intelligence.logging.proto.MoltronInteraction prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code MoltronInteraction}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite$Builder<
        com.google.support.intelligence.logging.proto.MoltronInteraction, Builder> implements
      com.google.support.intelligence.logging.proto.MoltronInteractionOrBuilder {
    // Construct using com.google.support.intelligence.logging.proto.MoltronInteraction.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public LabelCase
        getLabelCase() {
      return instance.getLabelCase();
    }

    public Builder clearLabel() {
      copyOnWrite();
      instance.clearLabel();
      return this;
    }

    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @return Whether the predictionId field is set.
     */
    @java.lang.Override
    public boolean hasPredictionId() {
      return instance.hasPredictionId();
    }
    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @return The predictionId.
     */
    @java.lang.Override
    public java.lang.String getPredictionId() {
      return instance.getPredictionId();
    }
    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @return The bytes for predictionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPredictionIdBytes() {
      return instance.getPredictionIdBytes();
    }
    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @param value The predictionId to set.
     * @return This builder for chaining.
     */
    public Builder setPredictionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setPredictionId(value);
      return this;
    }
    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPredictionId() {
      copyOnWrite();
      instance.clearPredictionId();
      return this;
    }
    /**
     * <pre>
     * The identifier of a Prediction.
     * </pre>
     *
     * <code>optional string prediction_id = 1;</code>
     * @param value The bytes for predictionId to set.
     * @return This builder for chaining.
     */
    public Builder setPredictionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPredictionIdBytes(value);
      return this;
    }

    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>optional string reporting_id = 3;</code>
     * @return Whether the reportingId field is set.
     */
    @java.lang.Override
    public boolean hasReportingId() {
      return instance.hasReportingId();
    }
    /**
     * <code>optional string reporting_id = 3;</code>
     * @return The reportingId.
     */
    @java.lang.Override
    public java.lang.String getReportingId() {
      return instance.getReportingId();
    }
    /**
     * <code>optional string reporting_id = 3;</code>
     * @return The bytes for reportingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReportingIdBytes() {
      return instance.getReportingIdBytes();
    }
    /**
     * <code>optional string reporting_id = 3;</code>
     * @param value The reportingId to set.
     * @return This builder for chaining.
     */
    public Builder setReportingId(
        java.lang.String value) {
      copyOnWrite();
      instance.setReportingId(value);
      return this;
    }
    /**
     * <code>optional string reporting_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReportingId() {
      copyOnWrite();
      instance.clearReportingId();
      return this;
    }
    /**
     * <code>optional string reporting_id = 3;</code>
     * @param value The bytes for reportingId to set.
     * @return This builder for chaining.
     */
    public Builder setReportingIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReportingIdBytes(value);
      return this;
    }

    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    @java.lang.Override
    public boolean hasBootstrapId() {
      return instance.hasBootstrapId();
    }
    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    @java.lang.Override
    public com.google.support.intelligence.logging.proto.BootstrapId getBootstrapId() {
      return instance.getBootstrapId();
    }
    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    public Builder setBootstrapId(com.google.support.intelligence.logging.proto.BootstrapId value) {
      copyOnWrite();
      instance.setBootstrapId(value);
      return this;
    }
    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    public Builder setBootstrapId(
        com.google.support.intelligence.logging.proto.BootstrapId.Builder builderForValue) {
      copyOnWrite();
      instance.setBootstrapId(builderForValue.build());
      return this;
    }
    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    public Builder mergeBootstrapId(com.google.support.intelligence.logging.proto.BootstrapId value) {
      copyOnWrite();
      instance.mergeBootstrapId(value);
      return this;
    }
    /**
     * <code>optional .BootstrapId bootstrap_id = 4;</code>
     */
    public Builder clearBootstrapId() {  copyOnWrite();
      instance.clearBootstrapId();
      return this;
    }

    /**
     * <pre>
     * The type of interaction.
     * </pre>
     *
     * <code>optional .InteractionType interaction_type = 5;</code>
     * @return Whether the interactionType field is set.
     */
    @java.lang.Override
    public boolean hasInteractionType() {
      return instance.hasInteractionType();
    }
    /**
     * <pre>
     * The type of interaction.
     * </pre>
     *
     * <code>optional .InteractionType interaction_type = 5;</code>
     * @return The interactionType.
     */
    @java.lang.Override
    public com.google.support.intelligence.logging.proto.InteractionType getInteractionType() {
      return instance.getInteractionType();
    }
    /**
     * <pre>
     * The type of interaction.
     * </pre>
     *
     * <code>optional .InteractionType interaction_type = 5;</code>
     * @param value The interactionType to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionType(com.google.support.intelligence.logging.proto.InteractionType value) {
      copyOnWrite();
      instance.setInteractionType(value);
      return this;
    }
    /**
     * <pre>
     * The type of interaction.
     * </pre>
     *
     * <code>optional .InteractionType interaction_type = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearInteractionType() {
      copyOnWrite();
      instance.clearInteractionType();
      return this;
    }

    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    @java.lang.Override
    public boolean hasInteractionContext() {
      return instance.hasInteractionContext();
    }
    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    @java.lang.Override
    public com.google.support.intelligence.logging.proto.InteractionContext getInteractionContext() {
      return instance.getInteractionContext();
    }
    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    public Builder setInteractionContext(com.google.support.intelligence.logging.proto.InteractionContext value) {
      copyOnWrite();
      instance.setInteractionContext(value);
      return this;
      }
    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    public Builder setInteractionContext(
        com.google.support.intelligence.logging.proto.InteractionContext.Builder builderForValue) {
      copyOnWrite();
      instance.setInteractionContext(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    public Builder mergeInteractionContext(com.google.support.intelligence.logging.proto.InteractionContext value) {
      copyOnWrite();
      instance.mergeInteractionContext(value);
      return this;
    }
    /**
     * <pre>
     * The interaction context.
     * </pre>
     *
     * <code>optional .InteractionContext interaction_context = 6;</code>
     */
    public Builder clearInteractionContext() {  copyOnWrite();
      instance.clearInteractionContext();
      return this;
    }

    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    @java.lang.Override
    public boolean hasFootprintsData() {
      return instance.hasFootprintsData();
    }
    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    @java.lang.Override
    public com.google.support.intelligence.logging.proto.FootprintsData getFootprintsData() {
      return instance.getFootprintsData();
    }
    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    public Builder setFootprintsData(com.google.support.intelligence.logging.proto.FootprintsData value) {
      copyOnWrite();
      instance.setFootprintsData(value);
      return this;
      }
    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    public Builder setFootprintsData(
        com.google.support.intelligence.logging.proto.FootprintsData.Builder builderForValue) {
      copyOnWrite();
      instance.setFootprintsData(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    public Builder mergeFootprintsData(com.google.support.intelligence.logging.proto.FootprintsData value) {
      copyOnWrite();
      instance.mergeFootprintsData(value);
      return this;
    }
    /**
     * <pre>
     * The footprints data.
     * </pre>
     *
     * <code>optional .FootprintsData footprints_data = 7;</code>
     */
    public Builder clearFootprintsData() {  copyOnWrite();
      instance.clearFootprintsData();
      return this;
    }

    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    @java.lang.Override
    public boolean hasLegacyMojoData() {
      return instance.hasLegacyMojoData();
    }
    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    @java.lang.Override
    public com.google.support.intelligence.logging.proto.LegacyMojoData getLegacyMojoData() {
      return instance.getLegacyMojoData();
    }
    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    public Builder setLegacyMojoData(com.google.support.intelligence.logging.proto.LegacyMojoData value) {
      copyOnWrite();
      instance.setLegacyMojoData(value);
      return this;
      }
    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    public Builder setLegacyMojoData(
        com.google.support.intelligence.logging.proto.LegacyMojoData.Builder builderForValue) {
      copyOnWrite();
      instance.setLegacyMojoData(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    public Builder mergeLegacyMojoData(com.google.support.intelligence.logging.proto.LegacyMojoData value) {
      copyOnWrite();
      instance.mergeLegacyMojoData(value);
      return this;
    }
    /**
     * <pre>
     * The legacy mojo data.
     * </pre>
     *
     * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
     */
    public Builder clearLegacyMojoData() {  copyOnWrite();
      instance.clearLegacyMojoData();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.support.intelligence.logging.proto.MoltronInteraction();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "label_",
            "labelCase_",
            "bitField0_",
            "predictionId_",
            "timestamp_",
            com.google.support.intelligence.logging.proto.BootstrapId.class,
            "interactionType_",
            com.google.support.intelligence.logging.proto.InteractionType.internalGetVerifier(),
            "interactionContext_",
            "footprintsData_",
            "legacyMojoData_",
          };
          java.lang.String info =
              "\u0001\b\u0001\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001" +
              "\u0003\u103b\u0000\u0004\u103c\u0000\u0005\u100c\u0004\u0006\u1009\u0005\u0007\u1009" +
              "\u0006\b\u1009\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.google.support.intelligence.logging.proto.MoltronInteraction> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.support.intelligence.logging.proto.MoltronInteraction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser<com.google.support.intelligence.logging.proto.MoltronInteraction>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.google.support.intelligence.logging.proto.MoltronInteraction DEFAULT_INSTANCE;
  static {
    MoltronInteraction defaultInstance = new MoltronInteraction();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MoltronInteraction.class, defaultInstance);
  }

  public static com.google.support.intelligence.logging.proto.MoltronInteraction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.google.support.intelligence.logging.proto.MoltronInteraction> PARSER;

  public static com.google.protobuf.Parser<com.google.support.intelligence.logging.proto.MoltronInteraction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
