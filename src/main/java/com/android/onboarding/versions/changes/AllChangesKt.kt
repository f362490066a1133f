/*
 * Builds a fixed registry of change IDs, each keyed by its bug number, with a parallel table of
 * readable names for the same keys. Every entry in the registry is made by the private changeId
 * helper at the bottom of the file. That helper fills the fields that every entry here shares: no
 * breaking reasons and no expedited reason. The two maps are built once, when the file's generated
 * class is first initialised, and nothing in the shown code changes them afterwards. The JvmName
 * annotation fixes the name of that class as AllChangesKt, so Java callers reach these members as
 * AllChangesKt.ALL_CHANGE_IDS.
 */
@file:JvmName("AllChangesKt")

package com.android.onboarding.versions.changes

import com.android.onboarding.versions.annotations.ChangeId
import com.android.onboarding.versions.annotations.ChangeRadius
import com.android.onboarding.versions.annotations.ChangeRadius.MULTI_COMPONENT
import com.android.onboarding.versions.annotations.ChangeRadius.SINGLE_COMPONENT
import com.android.onboarding.versions.annotations.ExpeditedReason

/**
 * JvmField exposes the map to Java as a plain static field rather than through a getter. Each key
 * should equal the bugId passed to its entry, because the key is the only lookup path and nothing
 * here checks that the two match. mapOf keeps insertion order, and if the same key appears twice,
 * the later entry silently replaces the earlier one. A dependsOn value points at another key in
 * this map, and the helper's default of -1L means no dependency. For example, 401531972L depends
 * on 342221069L, which depends on 341941999L, a chain of three entries. When changeRadius is
 * omitted, as for 341941999L, the helper sets SINGLE_COMPONENT. Some bugId values lack the L
 * suffix, but they still compile as Long because the parameter type is Long.
 */
@JvmField
val ALL_CHANGE_IDS: Map<Long, ChangeId> = mapOf(
  /* [START ALL_CHANGE_IDS] */
  1234567L to changeId(
    bugId = 1234567L,
    owner = "anowner",
    available = "NOT_AVAILABLE",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("UNAVAILABLE_CHANGE_ID_TAG"),
  ),
  2345678L to changeId(
    bugId = 2345678L,
    owner = "anowner",
    available = "2024-01-02",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
  ),
  3456789L to changeId(
    bugId = 3456789L,
    owner = "anowner",
    available = "2024-01-02",
    released = "2024-02-02",
    changeRadius = MULTI_COMPONENT,
  ),
  111111L to changeId(
    bugId = 111111L,
    owner = "anowner",
    available = "2024-01-02",
    released = "2024-02-02",
    changeRadius = SINGLE_COMPONENT,
  ),
  111112L to changeId(
    bugId = 111112L,
    owner = "anowner",
    available = "NOT_AVAILABLE",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
  ),
  111113L to changeId(
    bugId = 111113L,
    owner = "anowner",
    available = "NOT_AVAILABLE",
    released = "NOT_RELEASED",
    changeRadius = SINGLE_COMPONENT,
  ),
  392794832L to changeId(
    bugId = 392794832L,
    owner = "dev_alpha",
    available = "2025-02-01",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p10_dvt"),
  ),
  390215035L to changeId(
    bugId = 390215035L,
    owner = "dev_bravo",
    available = "2024-12-20",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("eliminate_loading"),
  ),
  341941999L to changeId(
    bugId = 341941999L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic", "next", "p11_evt"),
  ),
  342221069L to changeId(
    bugId = 342221069L,
    dependsOn = 341941999L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background", "next", "p11_evt"),
  ),
  342441204L to changeId(
    bugId = 342441204L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  342448453L to changeId(
    bugId = 342448453L,
    dependsOn = 342441204L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),
  342555863L to changeId(
    bugId = 342555863L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  343135074L to changeId(
    bugId = 343135074L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  343134879L to changeId(
    bugId = 343134879L,
    dependsOn = 343135074L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),
  343135237L to changeId(
    bugId = 343135237L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  343135258L to changeId(
    bugId = 343135258L,
    dependsOn = 343135237L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),
  344004346L to changeId(
    bugId = 344004346L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("eliminate_loading"),
  ),
  345432388L to changeId(
    bugId = 345432388L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  356883024L to changeId(
    bugId = 356883024L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("eliminate_loading"),
  ),
  350934907L to changeId(
    bugId = 350934907L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  348627695L to changeId(
    bugId = 348627695L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  348625650L to changeId(
    bugId = 348625650L,
    dependsOn = 348627695L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  349303956L to changeId(
    bugId = 349303956L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  349785002L to changeId(
    bugId = 349785002L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  349785000L to changeId(
    bugId = 349785000L,
    dependsOn = 349785002L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  354932258L to changeId(
    bugId = 354932258L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  355158019L to changeId(
    bugId = 355158019L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  355158178L to changeId(
    bugId = 355158178L,
    dependsOn = 355158019L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  355187780L to changeId(
    bugId = 355187780L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  355188991L to changeId(
    bugId = 355188991L,
    dependsOn = 355187780L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  355409716L to changeId(
    bugId = 355409716L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  355424870L to changeId(
    bugId = 355424870L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  355425460L to changeId(
    bugId = 355425460L,
    dependsOn = 355424870L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  349359412L to changeId(
    bugId = 349359412L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  355437887L to changeId(
    bugId = 355437887L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  368378946L to changeId(
    bugId = 368378946L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  368378446L to changeId(
    bugId = 368378446L,
    dependsOn = 368378946L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  377286779L to changeId(
    bugId = 377286779L,
    owner = "dev_charlie",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  382425611L to changeId(
    bugId = 382425611L,
    owner = "dev_bravo",
    available = "2024-09-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),

  374049457L to changeId(
    bugId = 374049457L,
    owner = "dev_charlie",
    available = "2025-02-16",
    released = "NOT_RELEASED",
    tags = arrayOf("p10_dvt", "use_orchestrated_tasks"),
  ),

  399865595L to changeId(
    bugId = 399865595L,
    owner = "dev_charlie",
    available = "2025-02-16",
    released = "NOT_RELEASED",
    tags = arrayOf("use_fragment_logic"),
  ),
  399865596L to changeId(
    bugId = 399865596L,
    dependsOn = 399865595L,
    owner = "dev_charlie",
    available = "2025-02-16",
    released = "NOT_RELEASED",
    tags = arrayOf("move_to_background"),
  ),

  401531972L to changeId(
    bugId = 401531972L,
    dependsOn = 342221069L,
    owner = "dev_bravo",
    available = "2026-01-01",
    released = "NOT_RELEASED",
    tags = arrayOf("next", "p11_evt"),
  ),

  408134087L to changeId(
    bugId = 408134087L,
    owner = "dev_bravo",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  415074459L to changeId(
    bugId = 415074459,
    owner = "dev_delta",
    available = "2025-02-26",
    released = "NOT_RELEASED",
    tags = arrayOf("p10_dvt"),
  ),
  401476658L to changeId(
    bugId = 401476658L,
    owner = "dev_echo",
    available = "2025-08-05",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),

  436772442L to changeId(
    bugId = 436772442L,
    owner = "dev_foxtrot",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),
  410554685L to changeId(
    bugId = 410554685L,
    owner = "dev_golf",
    available = "2025-03-02",
    released = "NOT_RELEASED",
  ),
  438609409L to changeId(
    bugId = 438609409,
    owner = "dev_golf",
    available = "2025-03-02",
    released = "NOT_RELEASED",
  ),
  451533821L to changeId(
    bugId = 451533821,
    owner = "dev_golf",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),
  434904270L to changeId(
    bugId = 434904270,
    owner = "dev_bravo",
    available = "NOT_AVAILABLE",
    released = "NOT_RELEASED",
  ),
  444632096L to changeId(
    bugId = 444632096L,
    owner = "dev_hotel",
    available = "2026-01-01",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),

  448547273L to changeId(
    bugId = 448547273,
    owner = "dev_foxtrot",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),
  450443090L to changeId(
    bugId = 450443090,
    owner = "dev_foxtrot",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),

  450443584L to changeId(
    bugId = 450443584,
    owner = "dev_foxtrot",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),
  475397409L to changeId(
    bugId = 475397409,
    owner = "dev_hotel",
    available = "2026-01-21",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_dvt", "next"),
  ),
  480030468L to changeId(
    bugId = 480030468,
    owner = "dev_bravo",
    available = "2026-01-01",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  477196978L to changeId(
    bugId = 477196978,
    owner = "dev_bravo",
    available = "2026-02-01",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_dvt", "next"),
  ),
  436783904L to changeId(
    bugId = 436783904L,
    owner = "dev_echo",
    available = "2026-03-11",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_dvt", "next"),
  ),
  383718037L to changeId(
    bugId = 383718037L,
    owner = "dev_delta",
    available = "2025-02-01",
    released = "2025-12-05",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p10_dvt"),
  ),
  408958992L to changeId(
    bugId = 408958992L,
    owner = "dev_delta",
    available = "2025-02-25",
    released = "NOT_RELEASED",
    tags = arrayOf("p10_pvt"),
  ),
  404239383L to changeId(
    bugId = 404239383,
    owner = "dev_golf",
    available = "2025-12-25",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  354143470L to changeId(
    bugId = 354143470,
    owner = "dev_echo",
    available = "2025-01-08",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p10_dvt"),
  ),

  390390338L to changeId(
    bugId = 390390338L,
    owner = "dev_bravo",
    available = "2025-02-24",
    released = "NOT_RELEASED",
    tags = arrayOf("p10_dvt"),
  ),
  394763768L to changeId(
    bugId = 394763768L,
    owner = "dev_echo",
    available = "2025-04-08",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
  ),
  409902959L to changeId(
    bugId = 409902959,
    owner = "dev_echo",
    available = "2025-08-02",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),
  474505888L to changeId(
    bugId = 474505888,
    owner = "dev_echo",
    available = "2026-01-09",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),

  416177493L to changeId(
    bugId = 416177493L,
    owner = "dev_echo",
    available = "2025-08-03",
    released = "NOT_RELEASED",
    tags = arrayOf("p11_evt", "next"),
  ),

  427841662L to changeId(
    bugId = 427841662L,
    owner = "dev_echo",
    available = "2025-06-27",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  428071871L to changeId(
    bugId = 428071871L,
    owner = "dev_echo",
    available = "2025-08-04",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  429537734L to changeId(
    bugId = 429537734L,
    owner = "dev_delta",
    available = "2025-08-18",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  428685469L to changeId(
    bugId = 428685469L,
    owner = "dev_delta",
    available = "2025-09-09",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_dvt", "next"),
  ),
  441696383L to changeId(
    bugId = 441696383,
    owner = "dev_delta",
    available = "2025-09-18",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
    tags = arrayOf("p11_evt", "next"),
  ),
  // Read by OnboardingTask.maybeCloseMetadataChannel; not yet available, as no date is known.
  365752799L to changeId(
    bugId = 365752799,
    owner = "onboarding",
    available = "NOT_AVAILABLE",
    released = "NOT_RELEASED",
    changeRadius = MULTI_COMPONENT,
  ),
  /* [END ALL_CHANGE_IDS] */
)

/**
 * Pairs each registry key with a constant-style name, such as 374049457L with
 * USE_ORCHESTRATED_TASKS. The map is private, so only code in this file can read it. Nothing in
 * the code ties this map to ALL_CHANGE_IDS. A new change ID therefore has to be added to both maps
 * by hand with the same Long key. A lookup for a key that appears only in the registry returns
 * null from get rather than throwing. As with the registry, a repeated key would silently keep
 * only the last name given for it.
 */
private val CHANGE_ID_NAMES: Map<Long, String> = mapOf(
  1234567L to "UNAVAILABLE_CHANGE_ID",
  2345678L to "AVAILABLE_2024_01_02_CHANGE_ID",
  3456789L to "AVAILABLE_2024_01_02_RELEASED_2024_02_02_CHANGE_ID",
  111111L to "SINGLE_COMPONENT_AVAILABLE_2024_01_02_RELEASED_2024_02_02_CHANGE_ID",
  111112L to "NEVER_AVAILABLE_MULTI_COMPONENT_CHANGE",
  111113L to "NEVER_AVAILABLE_SINGLE_COMPONENT_CHANGE",
  392794832L to "UX_DVT_IMPROVEMENTS_AND_BUG_FIXES",
  390215035L to "JOINED_UP_LOADING",
  341941999L to "TRANSFER_WIFI_INFO_USE_FRAGMENT_LOGIC",
  342221069L to "TRANSFER_WIFI_INFO_RUNS_WITHOUT_UI_DEPENDENCY",
  342441204L to "PROVISIONING_PROFILE_CHECKER_USE_FRAGMENT_LOGIC",
  342448453L to "PROVISIONING_PROFILE_CHECKER_RUNS_WITHOUT_UI_DEPENDENCY",
  342555863L to "NETWORK_ACTIVITY_USES_FRAGMENT_LOGIC",
  343135074L to "COMPLETE_IN_FLIGHT_UPDATES_USE_FRAGMENT_LOGIC",
  343134879L to "COMPLETE_IN_FLIGHT_UPDATES_RUNS_WITHOUT_UI_DEPENDENCY",
  343135237L to "CHECKIN_AND_UPDATE_USES_FRAGMENT_LOGIC",
  343135258L to "CHECKIN_AND_UPDATE_RUNS_WITHOUT_UI_DEPENDENCY",
  344004346L to "WIZARD_MANAGER_USE_BACKGROUND_NEXT_ACTION_INLINE",
  345432388L to "POST_CHECKIN_AND_UPDATE_USES_FRAGMENT_LOGIC",
  356883024L to "AP_MONITOR_CAN_BE_USED_WITHOUT_UI",
  350934907L to "PRE_SYNC_ACTIVITY_USES_FRAGMENT_LOGIC",
  348627695L to "ESIM_SETUP_WRAPPER_USES_FRAGMENT_LOGIC",
  348625650L to "ESIM_SETUP_WRAPPER_RUNS_WITHOUT_UI_DEPENDENCY",
  349303956L to "CARRIER_SETUP_USES_FRAGMENT_LOGIC",
  349785002L to "NETWORK_CHECK_USES_FRAGMENT_LOGIC",
  349785000L to "NETWORK_CHECK_RUNS_WITHOUT_UI_DEPENDENCY",
  354932258L to "ZERO_TOUCH_USES_FRAGMENT_LOGIC",
  355158019L to "CHECK_FRP_USES_FRAGMENT_LOGIC",
  355158178L to "CHECK_FRP_RUNS_WITHOUT_UI_DEPENDENCY",
  355187780L to "LOAD_ADD_ACCOUNT_INTENT_USES_FRAGMENT_LOGIC",
  355188991L to "LOAD_ADD_ACCOUNT_INTENT_RUNS_WITHOUT_UI_DEPENDENCY",
  355409716L to "ACCOUNT_SETUP_USES_FRAGMENT_LOGIC",
  355424870L to "GMS_CHECKIN_USES_FRAGMENT_LOGIC",
  355425460L to "GMS_CHECKIN_RUNS_WITHOUT_UI_DEPENDENCY",
  349359412L to "SLOTS_SELECTION_USES_FRAGMENT_LOGIC",
  355437887L to "CHECK_QUICK_START_USES_FRAGMENT_LOGIC",
  368378946L to "ACCOUNT_SETUP_WRAPPER_USES_FRAGMENT_LOGIC",
  368378446L to "ACCOUNT_SETUP_WRAPPER_RUNS_WITHOUT_UI_DEPENDENCY",
  377286779L to "TWEEN_SETUP_SELECTION_USES_FRAGMENT_LOGIC",
  382425611L to "BASE_APP_COMPAT_ACTIVITY_METADATA",
  374049457L to "USE_ORCHESTRATED_TASKS",
  399865595L to "AUTH_EARLY_UPDATE_ROLLBACK_USES_FRAGMENT_LOGIC",
  399865596L to "AUTH_EARLY_UPDATE_ROLLBACK_RUNS_WITHOUT_UI_DEPENDENCY",
  401531972L to "TRANSFER_WIFI_INFO_TASK_DOES_NOT_USE_LOGIC",
  408134087L to "UNIFIED_LOADING_EVERYWHERE",
  415074459L to "SUW_TASK_FAILURE_CALLBACK_FOR_AUTH_HACK_CHANGE_ID",
  401476658L to "PERSIST_ACCOUNTS_SNAPSHOT",
  436772442L to "WIZARD_SCRIPT_SUPPORTS_TASK_ACTION",
  410554685L to "PRE_PHENOTYPE_PRECALC_TASKS",
  438609409L to "DSE_FLOW_CONTROL_PRECALC_TASK_DEFAULT",
  451533821L to "CONSENT_TRANSFER_PRECALC_TASKS_DEFAULT",
  434904270L to "EARLY_SIM_INFO",
  444632096L to "ESIM_ORCHESTRATION_SUPPORT",
  448547273L to "SUPPORT_MULTI_NEXT_ACTIONS_AND_YIELD_IN_SCRIPT",
  450443090L to "ENABLE_SINGLE_WORKER_IN_WIZARD_MANAGER",
  450443584L to "ENABLE_MULTI_WORKER_IN_NEXT_ACTION_CONTROLLER",
  475397409L to "ESIM_FALLBACK_SEPARATION",
  480030468L to "DISABLE_PHENOTYPE_COMPLIANCE_DATE_OVERRIDES",
  477196978L to "WIZARD_GRAPH_METADATA",
  436783904L to "ENABLE_ONBOARDING_CONFIG",
  383718037L to "SUB_ORCHESTRATION_CHANGE_ID",
  408958992L to "ORCHESTRATED_VISIBILITY_CHANGE_ID",
  404239383L to "USE_ORCHESTRATOR_CHANGE_ID",
  354143470L to "KEEP_ALIVE_CHANGE_ID",
  390390338L to "DEFAULT_INTERRUPT_SUPPORT",
  394763768L to "SEND_LARGE_DATA_IN_CHUNKS_CHANGE_ID",
  409902959L to "SETUP_SESSION_BASED_STORAGE_CHANGE_ID",
  474505888L to "SETUP_SESSION_BASED_STORAGE_CACHE_CHANGE_ID",
  416177493L to "STORE_TASK_STATES_CHANGE_ID",
  427841662L to "GET_TASK_STATE_WITH_CALLBACK_ID",
  428071871L to "CLOSE_SERVICE_CONNECTION_AFTER_RPC_ID",
  429537734L to "CHANGE_ID_ASYNC_TASK_SERVER",
  428685469L to "CHANGE_ID_ASYNC_TASK_CLIENT",
  441696383L to "CHANGE_ID_FULL_LOCAL_BINDER",
)

/** Builds a [ChangeId] instance with no breaking reasons and no expedition. */
private fun changeId(
  bugId: Long,
  owner: String,
  available: String,
  released: String,
  changeRadius: ChangeRadius = SINGLE_COMPONENT,
  dependsOn: Long = -1L,
  tags: Array<String> = emptyArray(),
): ChangeId =
  ChangeId(
    bugId = bugId,
    owner = owner,
    breaking = emptyArray(),
    changeRadius = changeRadius,
    dependsOn = dependsOn,
    expedited = ExpeditedReason.NOT_EXPEDITED,
    available = available,
    released = released,
    tags = tags,
  )
