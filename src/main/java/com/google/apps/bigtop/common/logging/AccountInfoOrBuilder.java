package com.google.apps.bigtop.common.logging;

/**
 * Read-only view shared by the message and its builder, so code can read fields from either
 * without building first. Each has-method reports whether the field was set, not whether it
 * differs from its default. For enum fields the getter falls back to the enum's unknown value when
 * the stored number has no constant, and the rollout getter returns the default instance rather
 * than null when unset. So test with the has-method before trusting a getter's value.
 */
public interface AccountInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.google.apps.bigtop.common.logging.AccountInfo)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   * @return Whether the provider field is set.
   */
  boolean hasProvider();
  /**
   * <pre>
   * Which provider was serving a user when they performed the action.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Provider provider = 1;</code>
   * @return The provider.
   */
  com.google.apps.bigtop.logging.accounts.Provider getProvider();

  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   * @return Whether the protocol field is set.
   */
  boolean hasProtocol();
  /**
   * <pre>
   * The communication protocol used.
   * </pre>
   *
   * <code>optional .apps.bigtop.logging.accounts.Protocol protocol = 2;</code>
   * @return The protocol.
   */
  com.google.apps.bigtop.logging.accounts.Protocol getProtocol();

  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   * @return Whether the isDasher field is set.
   */
  boolean hasIsDasher();
  /**
   * <pre>
   * Whether the user is on dasher or another account (e.g. unicorn).
   * </pre>
   *
   * <code>optional bool is_dasher = 3;</code>
   * @return The isDasher.
   */
  boolean getIsDasher();

  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   * @return Whether the isUnicorn field is set.
   */
  boolean hasIsUnicorn();
  /**
   * <pre>
   * Whether the user is on a unicorn account.
   * </pre>
   *
   * <code>optional bool is_unicorn = 4;</code>
   * @return The isUnicorn.
   */
  boolean getIsUnicorn();

  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   * @return Whether the hubConfiguration field is set.
   */
  boolean hasHubConfiguration();
  /**
   * <code>optional .apps.bigtop.logging.clients.HubConfiguration hub_configuration = 5;</code>
   * @return The hubConfiguration.
   */
  com.google.apps.bigtop.logging.clients.HubConfiguration getHubConfiguration();

  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   * @return Whether the meetExperimentState field is set.
   */
  @java.lang.Deprecated boolean hasMeetExperimentState();
  /**
   * <pre>
   * This field can be deprecated.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.AccountInfo.MeetExperimentState meet_experiment_state = 6 [deprecated = true];</code>
   * @return The meetExperimentState.
   */
  @java.lang.Deprecated AccountInfo.MeetExperimentState getMeetExperimentState();

  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   * @return Whether the servedByPintoServer field is set.
   */
  boolean hasServedByPintoServer();
  /**
   * <pre>
   * Whether backing Pinto server is serving the request.
   * </pre>
   *
   * <code>optional bool served_by_pinto_server = 7;</code>
   * @return The servedByPintoServer.
   */
  boolean getServedByPintoServer();

  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  boolean hasRolloutInfo();
  /**
   * <pre>
   * Specifies which experiment bucket Hub clients are in.
   * </pre>
   *
   * <code>optional .apps.bigtop.common.logging.RolloutInfo rollout_info = 8;</code>
   */
  RolloutInfo getRolloutInfo();
}
