/*
 * Carries the iccid and the new nickname for the setNickname card call.
 */
package com.android.euicc.card;

public final class SetNicknameRequest extends BaseRequest {
    public String iccid;
    public String nickname;
}
