/*
 * Names the eUICC operations as constants: profile listing, download, switching, deletion,
 * renaming, erasure, retention across factory reset and slot changes.
 */
package com.android.euicc.data;

public enum EuiccAction$Action {
    GET_EUICC_PROFILE_INFO_LIST,
    DELETE_SUBSCRIPTION,
    SWITCH_TO_SUBSCRIPTION,
    UPDATE_SUBSCRIPTION_NICK_NAME,
    DOWNLOAD_SUBSCRIPTION,
    DOWNLOAD_SUBSCRIPTION_META_DATA,
    ERASE_SUBSCRIPTIONS,
    RETAIN_SUBSCRIPTIONS_FOR_FACTORY_RESET,
    SWITCH_TO_EMBEDDED_SLOT,
    SWITCH_TO_REMOVABLE_SLOT,
    SET_SIM_SLOT_MAPPING,
}
