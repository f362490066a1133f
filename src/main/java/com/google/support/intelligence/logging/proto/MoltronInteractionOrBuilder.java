package com.google.support.intelligence.logging.proto;

/**
 * Read-only view shared by MoltronInteraction and its Builder. reporting_id and bootstrap_id share
 * the label oneof, so at most one of hasReportingId and hasBootstrapId is true; setting one clears
 * the other. Getters never return null: an unset string field gives "", an unset message field
 * gives its default instance, and getInteractionType maps a missing or unrecognised number to
 * INTERACTION_TYPE_UNKNOWN.
 */
public interface MoltronInteractionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return Whether the predictionId field is set.
   */
  boolean hasPredictionId();
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return The predictionId.
   */
  java.lang.String getPredictionId();
  /**
   * <pre>
   * The identifier of a Prediction.
   * </pre>
   *
   * <code>optional string prediction_id = 1;</code>
   * @return The bytes for predictionId.
   */
  com.google.protobuf.ByteString
      getPredictionIdBytes();

  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  boolean hasTimestamp();
  /**
   * <code>optional .google.protobuf.Timestamp timestamp = 2;</code>
   */
  com.google.protobuf.Timestamp getTimestamp();

  /**
   * <code>optional string reporting_id = 3;</code>
   * @return Whether the reportingId field is set.
   */
  boolean hasReportingId();
  /**
   * <code>optional string reporting_id = 3;</code>
   * @return The reportingId.
   */
  java.lang.String getReportingId();
  /**
   * <code>optional string reporting_id = 3;</code>
   * @return The bytes for reportingId.
   */
  com.google.protobuf.ByteString
      getReportingIdBytes();

  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  boolean hasBootstrapId();
  /**
   * <code>optional .BootstrapId bootstrap_id = 4;</code>
   */
  com.google.support.intelligence.logging.proto.BootstrapId getBootstrapId();

  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   * @return Whether the interactionType field is set.
   */
  boolean hasInteractionType();
  /**
   * <pre>
   * The type of interaction.
   * </pre>
   *
   * <code>optional .InteractionType interaction_type = 5;</code>
   * @return The interactionType.
   */
  com.google.support.intelligence.logging.proto.InteractionType getInteractionType();

  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  boolean hasInteractionContext();
  /**
   * <pre>
   * The interaction context.
   * </pre>
   *
   * <code>optional .InteractionContext interaction_context = 6;</code>
   */
  com.google.support.intelligence.logging.proto.InteractionContext getInteractionContext();

  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  boolean hasFootprintsData();
  /**
   * <pre>
   * The footprints data.
   * </pre>
   *
   * <code>optional .FootprintsData footprints_data = 7;</code>
   */
  com.google.support.intelligence.logging.proto.FootprintsData getFootprintsData();

  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  boolean hasLegacyMojoData();
  /**
   * <pre>
   * The legacy mojo data.
   * </pre>
   *
   * <code>optional .LegacyMojoData legacy_mojo_data = 8;</code>
   */
  com.google.support.intelligence.logging.proto.LegacyMojoData getLegacyMojoData();

  /**
   * Reports which label member is set, or LABEL_NOT_SET when neither is. Can return null if the
   * stored case number is not 0, 3 or 4, so callers switching on the result need a null branch.
   */
  public com.google.support.intelligence.logging.proto.MoltronInteraction.LabelCase getLabelCase();
}
