/*
 * Holds a result code, a resolvable error code and an optional message. equals, hashCode and
 * toString work field by field. resultMessage may be null, and all three methods handle that case.
 */
package com.android.euicc.service;

public final class EuiccServiceImpl$ResultInformation {
    public final int resultCode;
    public final int resolvableErrorCode;
    public final String resultMessage;

    public EuiccServiceImpl$ResultInformation(int resultCode, int resolvableErrorCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resolvableErrorCode = resolvableErrorCode;
        this.resultMessage = resultMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EuiccServiceImpl$ResultInformation) {
            EuiccServiceImpl$ResultInformation result = (EuiccServiceImpl$ResultInformation) obj;
            // Two null messages count as equal; a null message and a non-null one do not.
            if (this.resultCode == result.resultCode && this.resolvableErrorCode == result.resolvableErrorCode && ((str = this.resultMessage) != null ? str.equals(result.resultMessage) : result.resultMessage == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.resultMessage;
        // Mixes in resultCode, then resolvableErrorCode, with 1000003 as the multiplier. A null
        // message adds 0 through the final XOR.
        int hashCode2 = (this.resolvableErrorCode ^ ((this.resultCode ^ 1000003) * 1000003)) * 1000003;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final String toString() {
        return "ResultInformation{resultCode=" + this.resultCode + ", resolvableErrorCode=" + this.resolvableErrorCode + ", resultMessage=" + this.resultMessage + "}";
    }

    public EuiccServiceImpl$ResultInformation() {
        // Throws NullPointerException on every call.
        throw null;
    }
}
