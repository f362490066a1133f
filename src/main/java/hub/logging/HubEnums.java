/*
 * Defines ten protobuf-lite enums for hub logging, each mapping fixed wire numbers to constants,
 * inside a holder class that is never instantiated. Every enum follows the same pattern: each
 * constant stores its number in a final field, getNumber reads it back, and a static forNumber
 * switch turns a number back into a constant or null. The value map and the verifier both delegate
 * to forNumber, so all three lookup paths agree on which numbers are known. The public _VALUE ints
 * repeat the same numbers as compile-time constants. toString prints identity, number and name for
 * debugging, and registerAllExtensions adds nothing to the registry it is given.
 */
package hub.logging;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class HubEnums {
  /**
   * The private constructor leaves the class as a holder for the nested enums and the static
   * registration hook.
   */
  private HubEnums() {}
  /**
   * The body is empty, so calling it leaves the registry unchanged; this outer class declares no
   * extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * Whether this is the first run after a device reboot or not.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.DeviceRebootState}
   */
  public enum DeviceRebootState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_DEVICE_REBOOT_STATE = 0;</code>
     */
    UNSPECIFIED_DEVICE_REBOOT_STATE(0),
    /**
     * <code>FIRST_RUN_AFTER_DEVICE_REBOOT = 1;</code>
     */
    FIRST_RUN_AFTER_DEVICE_REBOOT(1),
    /**
     * <code>NO_REBOOT_RUN = 2;</code>
     */
    NO_REBOOT_RUN(2),
    /**
     * Ends the constant list. Each constant passes its wire number to the private constructor, so
     * the numbers need not follow declaration order, even though here they do.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_DEVICE_REBOOT_STATE = 0;</code>
     */
    public static final int UNSPECIFIED_DEVICE_REBOOT_STATE_VALUE = 0;
    /**
     * <code>FIRST_RUN_AFTER_DEVICE_REBOOT = 1;</code>
     */
    public static final int FIRST_RUN_AFTER_DEVICE_REBOOT_VALUE = 1;
    /**
     * <code>NO_REBOOT_RUN = 2;</code>
     */
    public static final int NO_REBOOT_RUN_VALUE = 2;
  
  
    /**
     * Returns the number stored at construction rather than ordinal(), so the wire value stays
     * fixed if the constants are reordered.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Maps a wire number to its constant, and any number outside 0 to 2 gives null rather than an
     * exception. For example, forNumber(1) is FIRST_RUN_AFTER_DEVICE_REBOOT and forNumber(3) is
     * null, so callers must null-check the result.
     */
    public static DeviceRebootState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_DEVICE_REBOOT_STATE;
        case 1: return FIRST_RUN_AFTER_DEVICE_REBOOT;
        case 2: return NO_REBOOT_RUN;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<DeviceRebootState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single shared map instance is created when the class initialises. Its lookup forwards to
     * forNumber, so unknown numbers also yield null here.
     */
    private static final Internal.EnumLiteMap<
        DeviceRebootState> internalValueMap =
          new Internal.EnumLiteMap<DeviceRebootState>() {
            @Override
            public DeviceRebootState findValueByNumber(int number) {
              return DeviceRebootState.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DeviceRebootStateVerifier.INSTANCE;
    }
  
    /**
     * The verifier answers whether a raw number names a constant without handing one back:
     * isInRange(2) is true and isInRange(-1) is false.
     */
    private static final class DeviceRebootStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DeviceRebootStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return DeviceRebootState.forNumber(number) != null;
      }
    };
  
    private final int value;
  
    /**
     * Builds a debug string with identity hash, number and name, such as
     * <hub.logging.HubEnums$DeviceRebootState@hex number=2 name=NO_REBOOT_RUN>, where the hex part
     * may differ between runs. name() is the Java constant name, not a lookup.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Only the three constants above call this. Because value is final, a constant's number cannot
     * change after class loading.
     */
    private DeviceRebootState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.DeviceRebootState)
  }
  
  /**
   * <pre>
   * Whether we're doing the first run of an app's installation, or the first run after an update.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.InstallationState}
   */
  public enum InstallationState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_INSTALLATION_STATE = 0;</code>
     */
    UNSPECIFIED_INSTALLATION_STATE(0),
    /**
     * <code>RUN_AFTER_INSTALL = 1;</code>
     */
    RUN_AFTER_INSTALL(1),
    /**
     * <code>RUN_AFTER_UPDATE = 2;</code>
     */
    RUN_AFTER_UPDATE(2),
    /**
     * <code>NO_UPDATE_RUN = 3;</code>
     */
    NO_UPDATE_RUN(3),
    /**
     * The four constants are numbered 0 to 3. A new constant needs a matching forNumber case and
     * _VALUE constant, or lookups will miss it.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_INSTALLATION_STATE = 0;</code>
     */
    public static final int UNSPECIFIED_INSTALLATION_STATE_VALUE = 0;
    /**
     * <code>RUN_AFTER_INSTALL = 1;</code>
     */
    public static final int RUN_AFTER_INSTALL_VALUE = 1;
    /**
     * <code>RUN_AFTER_UPDATE = 2;</code>
     */
    public static final int RUN_AFTER_UPDATE_VALUE = 2;
    /**
     * <code>NO_UPDATE_RUN = 3;</code>
     */
    public static final int NO_UPDATE_RUN_VALUE = 3;
  
  
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Switches on the raw number, so 2 gives RUN_AFTER_UPDATE, while 4 or any negative number
     * falls to default and returns null.
     */
    public static InstallationState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_INSTALLATION_STATE;
        case 1: return RUN_AFTER_INSTALL;
        case 2: return RUN_AFTER_UPDATE;
        case 3: return NO_UPDATE_RUN;
        default: return null;
      }
    }
  
    /**
     * Returns the same cached map on every call; its findValueByNumber delegates straight to
     * forNumber.
     */
    public static Internal.EnumLiteMap<InstallationState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        InstallationState> internalValueMap =
          new Internal.EnumLiteMap<InstallationState>() {
            @Override
            public InstallationState findValueByNumber(int number) {
              return InstallationState.forNumber(number);
            }
          };
  
    /**
     * Returns the singleton verifier, whose answer is true for 0 through 3 only.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return InstallationStateVerifier.INSTANCE;
    }
  
    private static final class InstallationStateVerifier implements
         Internal.EnumVerifier {
      /**
       * Built once when the nested class initialises. The class holds no state, so one instance
       * serves all callers.
       */
      static final Internal.EnumVerifier INSTANCE = new InstallationStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return InstallationState.forNumber(number) != null;
      }
    };
  
    /**
     * Wire number for this constant, set in the constructor and read by getNumber and toString.
     */
    private final int value;
  
    @Override
    public String toString() {
      // Starts with '<' and closes with '>' after the name; the last constant prints number=3
      // name=NO_UPDATE_RUN.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    private InstallationState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.InstallationState)
  }
  
  /**
   * <pre>
   * The state of Data Freshness.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.DataFreshnessState}
   */
  public enum DataFreshnessState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_DATA_FRESHNESS = 0;</code>
     */
    UNSPECIFIED_DATA_FRESHNESS(0),
    /**
     * <code>DIRECT_FRESH = 1;</code>
     */
    DIRECT_FRESH(1),
    /**
     * Only two numbers are defined, 0 and 1, so any other number read back through forNumber
     * becomes null.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_DATA_FRESHNESS = 0;</code>
     */
    public static final int UNSPECIFIED_DATA_FRESHNESS_VALUE = 0;
    /**
     * <code>DIRECT_FRESH = 1;</code>
     */
    public static final int DIRECT_FRESH_VALUE = 1;
  
  
    /**
     * Marked final, so no constant body can override the stored number; DIRECT_FRESH reports 1.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Two-case switch in which 0 gives UNSPECIFIED_DATA_FRESHNESS, 1 gives DIRECT_FRESH and 2
     * gives null.
     */
    public static DataFreshnessState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_DATA_FRESHNESS;
        case 1: return DIRECT_FRESH;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<DataFreshnessState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * An anonymous map implementation is held in a static final field, so internalGetValueMap
     * never allocates.
     */
    private static final Internal.EnumLiteMap<
        DataFreshnessState> internalValueMap =
          new Internal.EnumLiteMap<DataFreshnessState>() {
            @Override
            public DataFreshnessState findValueByNumber(int number) {
              return DataFreshnessState.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return DataFreshnessStateVerifier.INSTANCE;
    }
  
    /**
     * isInRange(1) is true and isInRange(2) is false, because the verifier reuses forNumber's null
     * result instead of keeping its own range.
     */
    private static final class DataFreshnessStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new DataFreshnessStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return DataFreshnessState.forNumber(number) != null;
      }
    };
  
    private final int value;
  
    @Override
    public String toString() {
      // Class name plus hex identity hash, giving ...$DataFreshnessState@<hex> number=1
      // name=DIRECT_FRESH for DIRECT_FRESH.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Called once per constant during enum initialisation with the number from the declaration.
     */
    private DataFreshnessState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.DataFreshnessState)
  }
  
  /**
   * <pre>
   * The reason why a load was cancelled.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.LoadCancellationReason}
   */
  public enum LoadCancellationReason
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_LOAD_CANCELLATION_REASON = 0;</code>
     */
    UNSPECIFIED_LOAD_CANCELLATION_REASON(0),
    /**
     * <pre>
     * The load was cancelled because the configuration changed.
     * </pre>
     *
     * <code>CONFIGURATION_CHANGED = 1;</code>
     */
    CONFIGURATION_CHANGED(1),
    /**
     * Closes a two-constant list in which 0 is the unspecified default and 1 is the only named
     * reason.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_LOAD_CANCELLATION_REASON = 0;</code>
     */
    public static final int UNSPECIFIED_LOAD_CANCELLATION_REASON_VALUE = 0;
    /**
     * <pre>
     * The load was cancelled because the configuration changed.
     * </pre>
     *
     * <code>CONFIGURATION_CHANGED = 1;</code>
     */
    public static final int CONFIGURATION_CHANGED_VALUE = 1;
  
  
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Unknown reasons map to null: forNumber(5) returns null, while forNumber(1) returns
     * CONFIGURATION_CHANGED.
     */
    public static LoadCancellationReason forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_LOAD_CANCELLATION_REASON;
        case 1: return CONFIGURATION_CHANGED;
        default: return null;
      }
    }
  
    /**
     * Each call returns the same map object, and lookups through it behave exactly like forNumber.
     */
    public static Internal.EnumLiteMap<LoadCancellationReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LoadCancellationReason> internalValueMap =
          new Internal.EnumLiteMap<LoadCancellationReason>() {
            @Override
            public LoadCancellationReason findValueByNumber(int number) {
              return LoadCancellationReason.forNumber(number);
            }
          };
  
    /**
     * Returns the verifier singleton rather than creating a new one on each call.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return LoadCancellationReasonVerifier.INSTANCE;
    }
  
    /**
     * The range check is built on forNumber, so adding a switch case there is enough for a new
     * number to be accepted here too.
     */
    private static final class LoadCancellationReasonVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new LoadCancellationReasonVerifier();
      @Override
      public boolean isInRange(int number) {
        return LoadCancellationReason.forNumber(number) != null;
      }
    };
  
    /**
     * Holds the proto number, which getNumber returns and toString prints after number=.
     */
    private final int value;
  
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Implicitly private, as every enum constructor is; only CONFIGURATION_CHANGED and the
     * unspecified constant use it.
     */
    private LoadCancellationReason(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.LoadCancellationReason)
  }
  
  /**
   * <pre>
   * Ordinal value for the top-level views of Hub.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.HubView}
   */
  public enum HubView
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_HUB_VIEW = 0;</code>
     */
    UNSPECIFIED_HUB_VIEW(0),
    /**
     * <code>THREAD_LIST = 1;</code>
     */
    THREAD_LIST(1),
    /**
     * <code>CONVERSATION = 2;</code>
     */
    CONVERSATION(2),
    /**
     * <code>CHAT_WORLD = 3;</code>
     */
    CHAT_WORLD(3),
    /**
     * <code>DM = 4;</code>
     */
    DM(4),
    /**
     * <code>ROOMS_WORLD = 5;</code>
     */
    ROOMS_WORLD(5),
    /**
     * <code>ROOM = 6;</code>
     */
    ROOM(6),
    /**
     * <code>TOPIC = 7;</code>
     */
    TOPIC(7),
    /**
     * <code>LANDING = 8;</code>
     */
    LANDING(8),
    /**
     * <code>GREENROOM = 9;</code>
     */
    GREENROOM(9),
    /**
     * The ten constants have numbers 0 to 9 in declaration order, so ordinal() happens to match
     * getNumber() here. Only getNumber() is tied to the declared numbers.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_HUB_VIEW = 0;</code>
     */
    public static final int UNSPECIFIED_HUB_VIEW_VALUE = 0;
    /**
     * <code>THREAD_LIST = 1;</code>
     */
    public static final int THREAD_LIST_VALUE = 1;
    /**
     * <code>CONVERSATION = 2;</code>
     */
    public static final int CONVERSATION_VALUE = 2;
    /**
     * <code>CHAT_WORLD = 3;</code>
     */
    public static final int CHAT_WORLD_VALUE = 3;
    /**
     * <code>DM = 4;</code>
     */
    public static final int DM_VALUE = 4;
    /**
     * <code>ROOMS_WORLD = 5;</code>
     */
    public static final int ROOMS_WORLD_VALUE = 5;
    /**
     * <code>ROOM = 6;</code>
     */
    public static final int ROOM_VALUE = 6;
    /**
     * <code>TOPIC = 7;</code>
     */
    public static final int TOPIC_VALUE = 7;
    /**
     * <code>LANDING = 8;</code>
     */
    public static final int LANDING_VALUE = 8;
    /**
     * <code>GREENROOM = 9;</code>
     */
    public static final int GREENROOM_VALUE = 9;
  
  
    /**
     * Reads the field set by the constructor, so TOPIC returns 7 and GREENROOM returns 9.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Ten-way switch over 0 to 9 in which LANDING is 8, while 10 or any negative number returns
     * null.
     */
    public static HubView forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_HUB_VIEW;
        case 1: return THREAD_LIST;
        case 2: return CONVERSATION;
        case 3: return CHAT_WORLD;
        case 4: return DM;
        case 5: return ROOMS_WORLD;
        case 6: return ROOM;
        case 7: return TOPIC;
        case 8: return LANDING;
        case 9: return GREENROOM;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<HubView>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Static map shared by all callers; findValueByNumber passes the number to forNumber
     * unchanged.
     */
    private static final Internal.EnumLiteMap<
        HubView> internalValueMap =
          new Internal.EnumLiteMap<HubView>() {
            @Override
            public HubView findValueByNumber(int number) {
              return HubView.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return HubViewVerifier.INSTANCE;
    }
  
    /**
     * isInRange(9) is true and isInRange(10) is false, matching forNumber exactly.
     */
    private static final class HubViewVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new HubViewVerifier();
      @Override
      public boolean isInRange(int number) {
        return HubView.forNumber(number) != null;
      }
    };
  
    /**
     * Per-constant wire number, final and assigned only in the constructor.
     */
    private final int value;
  
    @Override
    public String toString() {
      // For DM this yields <hub.logging.HubEnums$HubView@hex number=4 name=DM>, with the hex part
      // taken from the identity hash.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Receives the number written next to each constant, which getNumber returns and the _VALUE
     * fields must agree with.
     */
    private HubView(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.HubView)
  }
  
  /**
   * <pre>
   * Whether the account can be loaded in the app or not.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.AccountLoadState}
   */
  public enum AccountLoadState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_ACCOUNT_LOAD_STATE = 0;</code>
     */
    UNSPECIFIED_ACCOUNT_LOAD_STATE(0),
    /**
     * <code>ACCOUNT_ACTIVE = 1;</code>
     */
    ACCOUNT_ACTIVE(1),
    /**
     * <code>ACCOUNT_ENABLED = 2;</code>
     */
    ACCOUNT_ENABLED(2),
    /**
     * <code>ACCOUNT_PRESENT = 3;</code>
     */
    ACCOUNT_PRESENT(3),
    /**
     * <code>ACCOUNT_MISSING = 4;</code>
     */
    ACCOUNT_MISSING(4),
    /**
     * The five constants are numbered 0 to 4, and the _VALUE ints below repeat these numbers, so
     * the two must be kept equal.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_ACCOUNT_LOAD_STATE = 0;</code>
     */
    public static final int UNSPECIFIED_ACCOUNT_LOAD_STATE_VALUE = 0;
    /**
     * <code>ACCOUNT_ACTIVE = 1;</code>
     */
    public static final int ACCOUNT_ACTIVE_VALUE = 1;
    /**
     * <code>ACCOUNT_ENABLED = 2;</code>
     */
    public static final int ACCOUNT_ENABLED_VALUE = 2;
    /**
     * <code>ACCOUNT_PRESENT = 3;</code>
     */
    public static final int ACCOUNT_PRESENT_VALUE = 3;
    /**
     * <code>ACCOUNT_MISSING = 4;</code>
     */
    public static final int ACCOUNT_MISSING_VALUE = 4;
  
  
    /**
     * Returns the stored number, so ACCOUNT_MISSING gives 4.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Maps 0 to 4 to constants, so 3 gives ACCOUNT_PRESENT, while 5 returns null instead of
     * throwing.
     */
    public static AccountLoadState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_ACCOUNT_LOAD_STATE;
        case 1: return ACCOUNT_ACTIVE;
        case 2: return ACCOUNT_ENABLED;
        case 3: return ACCOUNT_PRESENT;
        case 4: return ACCOUNT_MISSING;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<AccountLoadState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Created once when the class initialises and returned by internalGetValueMap on every call.
     */
    private static final Internal.EnumLiteMap<
        AccountLoadState> internalValueMap =
          new Internal.EnumLiteMap<AccountLoadState>() {
            @Override
            public AccountLoadState findValueByNumber(int number) {
              return AccountLoadState.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return AccountLoadStateVerifier.INSTANCE;
    }
  
    /**
     * A verifier without state, whose single instance is stored in INSTANCE; it accepts exactly
     * the numbers forNumber knows.
     */
    private static final class AccountLoadStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new AccountLoadStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return AccountLoadState.forNumber(number) != null;
      }
    };
  
    /**
     * Set once in the constructor with no setter, so each constant's number is fixed.
     */
    private final int value;
  
    @Override
    public String toString() {
      // Assembles the debug form piece by piece, giving ...$AccountLoadState@hex number=1
      // name=ACCOUNT_ACTIVE for ACCOUNT_ACTIVE.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Called only by the five constants above during class loading.
     */
    private AccountLoadState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.AccountLoadState)
  }
  
  /**
   * <pre>
   * Whether the activity was loaded in memory at cold start or not.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.ActivityLoadState}
   */
  public enum ActivityLoadState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_ACTIVITY_LOAD_STATE = 0;</code>
     */
    UNSPECIFIED_ACTIVITY_LOAD_STATE(0),
    /**
     * <pre>
     * When the activity was not loaded in memory.
     * </pre>
     *
     * <code>ACTIVITY_UNLOADED = 1;</code>
     */
    ACTIVITY_UNLOADED(1),
    /**
     * <pre>
     * When the activity was already loaded in memory.
     * </pre>
     *
     * <code>ACTIVITY_LOADED = 2;</code>
     */
    ACTIVITY_LOADED(2),
    /**
     * Ends the list of three: 0 stays the unspecified default, ACTIVITY_UNLOADED is 1 and
     * ACTIVITY_LOADED is 2.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_ACTIVITY_LOAD_STATE = 0;</code>
     */
    public static final int UNSPECIFIED_ACTIVITY_LOAD_STATE_VALUE = 0;
    /**
     * <pre>
     * When the activity was not loaded in memory.
     * </pre>
     *
     * <code>ACTIVITY_UNLOADED = 1;</code>
     */
    public static final int ACTIVITY_UNLOADED_VALUE = 1;
    /**
     * <pre>
     * When the activity was already loaded in memory.
     * </pre>
     *
     * <code>ACTIVITY_LOADED = 2;</code>
     */
    public static final int ACTIVITY_LOADED_VALUE = 2;
  
  
    /**
     * Implements EnumLite.getNumber, and final keeps constant bodies from changing it.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * forNumber(2) returns ACTIVITY_LOADED, and any number outside 0 to 2 returns null.
     */
    public static ActivityLoadState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_ACTIVITY_LOAD_STATE;
        case 1: return ACTIVITY_UNLOADED;
        case 2: return ACTIVITY_LOADED;
        default: return null;
      }
    }
  
    /**
     * Returns the shared map rather than building one, so every caller receives the same instance.
     */
    public static Internal.EnumLiteMap<ActivityLoadState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ActivityLoadState> internalValueMap =
          new Internal.EnumLiteMap<ActivityLoadState>() {
            @Override
            public ActivityLoadState findValueByNumber(int number) {
              return ActivityLoadState.forNumber(number);
            }
          };
  
    /**
     * Hands out the one verifier instance; each range check with it costs one forNumber call.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return ActivityLoadStateVerifier.INSTANCE;
    }
  
    private static final class ActivityLoadStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ActivityLoadStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return ActivityLoadState.forNumber(number) != null;
      }
    };
  
    /**
     * Number passed to the constructor and read by getNumber.
     */
    private final int value;
  
    @Override
    public String toString() {
      // Produces debug output such as ...$ActivityLoadState@hex number=1 name=ACTIVITY_UNLOADED,
      // where the hex part comes from System.identityHashCode.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Stores the declared number and runs once for each of the three constants.
     */
    private ActivityLoadState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.ActivityLoadState)
  }
  
  /**
   * <pre>
   * Whether the application class was loaded in memory at cold start or not.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.ApplicationLoadState}
   */
  public enum ApplicationLoadState
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_APPLICATION_LOAD_STATE = 0;</code>
     */
    UNSPECIFIED_APPLICATION_LOAD_STATE(0),
    /**
     * <pre>
     * When the application was not loaded in memory.
     * </pre>
     *
     * <code>APPLICATION_UNLOADED = 1;</code>
     */
    APPLICATION_UNLOADED(1),
    /**
     * <pre>
     * When the application was already loaded in memory.
     * </pre>
     *
     * <code>APPLICATION_LOADED = 2;</code>
     */
    APPLICATION_LOADED(2),
    /**
     * Uses the same numbering as ActivityLoadState: 0 unspecified, 1 unloaded, 2 loaded.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_APPLICATION_LOAD_STATE = 0;</code>
     */
    public static final int UNSPECIFIED_APPLICATION_LOAD_STATE_VALUE = 0;
    /**
     * <pre>
     * When the application was not loaded in memory.
     * </pre>
     *
     * <code>APPLICATION_UNLOADED = 1;</code>
     */
    public static final int APPLICATION_UNLOADED_VALUE = 1;
    /**
     * <pre>
     * When the application was already loaded in memory.
     * </pre>
     *
     * <code>APPLICATION_LOADED = 2;</code>
     */
    public static final int APPLICATION_LOADED_VALUE = 2;
  
  
    /**
     * Reads the stored field, so APPLICATION_UNLOADED reports 1 and APPLICATION_LOADED reports 2.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Three-case switch in which forNumber(0) gives UNSPECIFIED_APPLICATION_LOAD_STATE and
     * forNumber(7) gives null.
     */
    public static ApplicationLoadState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_APPLICATION_LOAD_STATE;
        case 1: return APPLICATION_UNLOADED;
        case 2: return APPLICATION_LOADED;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<ApplicationLoadState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The map is built once, and its findValueByNumber is a thin wrapper over forNumber, so the
     * two stay in step.
     */
    private static final Internal.EnumLiteMap<
        ApplicationLoadState> internalValueMap =
          new Internal.EnumLiteMap<ApplicationLoadState>() {
            @Override
            public ApplicationLoadState findValueByNumber(int number) {
              return ApplicationLoadState.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return ApplicationLoadStateVerifier.INSTANCE;
    }
  
    /**
     * Returns true for 0, 1 and 2 only, because it checks forNumber for a non-null result.
     */
    private static final class ApplicationLoadStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ApplicationLoadStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return ApplicationLoadState.forNumber(number) != null;
      }
    };
  
    /**
     * Final wire number, separate from ordinal() even though both run from 0 to 2 here.
     */
    private final int value;
  
    @Override
    public String toString() {
      // Uses the same layout as the other enums: '<', class name, '@', hex identity hash, number,
      // name, '>'.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Private constructor used only by the three declared constants.
     */
    private ApplicationLoadState(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.ApplicationLoadState)
  }
  
  /**
   * <pre>
   * Tabs in Hub.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.HubTab}
   */
  public enum HubTab
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_HUB_TAB = 0;</code>
     */
    UNSPECIFIED_HUB_TAB(0),
    /**
     * <code>INBOX = 1;</code>
     */
    INBOX(1),
    /**
     * <code>PEOPLE = 2;</code>
     */
    PEOPLE(2),
    /**
     * <code>TEAMS = 3;</code>
     */
    TEAMS(3),
    /**
     * <code>CALLS = 4;</code>
     */
    CALLS(4),
    /**
     * The five tabs are numbered 0 to 4. Adding one requires a matching case in forNumber so that
     * the map and verifier see it.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_HUB_TAB = 0;</code>
     */
    public static final int UNSPECIFIED_HUB_TAB_VALUE = 0;
    /**
     * <code>INBOX = 1;</code>
     */
    public static final int INBOX_VALUE = 1;
    /**
     * <code>PEOPLE = 2;</code>
     */
    public static final int PEOPLE_VALUE = 2;
    /**
     * <code>TEAMS = 3;</code>
     */
    public static final int TEAMS_VALUE = 3;
    /**
     * <code>CALLS = 4;</code>
     */
    public static final int CALLS_VALUE = 4;
  
  
    /**
     * Returns the constructor argument, so PEOPLE gives 2 and CALLS gives 4.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * forNumber(3) returns TEAMS, while 5, -1 and every other unlisted number fall to default and
     * return null.
     */
    public static HubTab forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_HUB_TAB;
        case 1: return INBOX;
        case 2: return PEOPLE;
        case 3: return TEAMS;
        case 4: return CALLS;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<HubTab>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Cached static map, so repeated calls to internalGetValueMap return this same object.
     */
    private static final Internal.EnumLiteMap<
        HubTab> internalValueMap =
          new Internal.EnumLiteMap<HubTab>() {
            @Override
            public HubTab findValueByNumber(int number) {
              return HubTab.forNumber(number);
            }
          };
  
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return HubTabVerifier.INSTANCE;
    }
  
    /**
     * isInRange(4) is true and isInRange(5) is false, found by testing forNumber for null.
     */
    private static final class HubTabVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new HubTabVerifier();
      @Override
      public boolean isInRange(int number) {
        return HubTab.forNumber(number) != null;
      }
    };
  
    /**
     * Holds the number given in the constant's declaration.
     */
    private final int value;
  
    @Override
    public String toString() {
      // Builds <hub.logging.HubEnums$HubTab@hex number=1 name=INBOX> for INBOX.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Runs once per tab constant during enum initialisation.
     */
    private HubTab(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.HubTab)
  }
  
  /**
   * <pre>
   * Entry points into using Hub.
   * </pre>
   *
   * Protobuf enum {@code hub.logging.EntryPoint}
   */
  public enum EntryPoint
      implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED_ENTRY_POINT = 0;</code>
     */
    UNSPECIFIED_ENTRY_POINT(0),
    /**
     * <code>ICON = 1;</code>
     */
    ICON(1),
    /**
     * <code>NOTIFICATION = 2;</code>
     */
    NOTIFICATION(2),
    /**
     * <code>LINK = 3;</code>
     */
    LINK(3),
    /**
     * Ends a list of four constants numbered 0 to 3. The numbers come from the constructor
     * arguments, not from position.
     */
    ;
  
    /**
     * <code>UNSPECIFIED_ENTRY_POINT = 0;</code>
     */
    public static final int UNSPECIFIED_ENTRY_POINT_VALUE = 0;
    /**
     * <code>ICON = 1;</code>
     */
    public static final int ICON_VALUE = 1;
    /**
     * <code>NOTIFICATION = 2;</code>
     */
    public static final int NOTIFICATION_VALUE = 2;
    /**
     * <code>LINK = 3;</code>
     */
    public static final int LINK_VALUE = 3;
  
  
    /**
     * Reads the final field, so NOTIFICATION gives 2 and LINK gives 3.
     */
    @Override
    public final int getNumber() {
      return value;
    }
  
    /**
     * Switches over 0 to 3, so 1 gives ICON and 4 returns null, which callers must handle.
     */
    public static EntryPoint forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED_ENTRY_POINT;
        case 1: return ICON;
        case 2: return NOTIFICATION;
        case 3: return LINK;
        default: return null;
      }
    }
  
    public static Internal.EnumLiteMap<EntryPoint>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single anonymous map is stored statically, and its lookup is forNumber, so the null rule
     * carries over.
     */
    private static final Internal.EnumLiteMap<
        EntryPoint> internalValueMap =
          new Internal.EnumLiteMap<EntryPoint>() {
            @Override
            public EntryPoint findValueByNumber(int number) {
              return EntryPoint.forNumber(number);
            }
          };
  
    /**
     * Returns EntryPointVerifier.INSTANCE, whose isInRange is true for 0 to 3 only.
     */
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return EntryPointVerifier.INSTANCE;
    }
  
    private static final class EntryPointVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new EntryPointVerifier();
      @Override
      public boolean isInRange(int number) {
        return EntryPoint.forNumber(number) != null;
      }
    };
  
    /**
     * Wire number of this entry point, fixed at construction.
     */
    private final int value;
  
    @Override
    public String toString() {
      // For LINK this gives <hub.logging.HubEnums$EntryPoint@hex number=3 name=LINK>, and the hex
      // part may differ between runs.
      StringBuilder result = new StringBuilder("<");
      result.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=");
      result.append(getNumber());
      result.append(" name=");
      result.append(name());
      result.append('>');
      return result.toString();
    }
  
    /**
     * Called only by the four constants; it stores the number that getNumber later returns.
     */
    private EntryPoint(int value) {
      this.value = value;
    }
  
    // @@protoc_insertion_point(enum_scope:hub.logging.EntryPoint)
  }
  


  // @@protoc_insertion_point(outer_class_scope)
}
