/*
 * Value holder for an operation's error code, a flag for whether it switched to eSIM, and an
 * ActivationRequest; equals, hashCode and toString all take the three fields into account.
 */
package unnamed;

public final class EuiccOperationResult {
    public int errorCode;
    public boolean switchedToEsim;
    public ActivationRequest slotMappings;

    public static EuiccOperationResult create(int errorCode, boolean switchedToEsim, ActivationRequest slotMappings) {
        return new EuiccOperationResult(errorCode, switchedToEsim, slotMappings);
    }

    public EuiccOperationResult(int errorCode, boolean switchedToEsim, ActivationRequest slotMappings) {
        this.errorCode = errorCode;
        this.switchedToEsim = switchedToEsim;
        // The four-argument form rejects a null slotMappings, so hashCode and toString, which
        // dereference it without a check, work on objects built this way.
        if (slotMappings == null) {
            throw new NullPointerException("Null slotMappings");
        }
        this.slotMappings = slotMappings;
    }

    public EuiccOperationResult() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EuiccOperationResult)) {
            return false;
        }
        EuiccOperationResult euiccOperationResult = (EuiccOperationResult) obj;
        if (this.errorCode != euiccOperationResult.errorCode || this.switchedToEsim != euiccOperationResult.switchedToEsim || !ObjectUtils.equal(this.slotMappings, euiccOperationResult.slotMappings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, with int overflow simply
        // wrapping; 1231 and 1237 are the values Boolean.hashCode gives for true and false, which
        // keeps the hash consistent with equals.
        return ((((this.errorCode ^ 1000003) * 1000003) ^ (true != this.switchedToEsim ? 1237 : 1231)) * 1000003) ^ this.slotMappings.hashCode();
    }

    public final String toString() {
        return "EuiccOperationResult{errorCode=" + this.errorCode + ", switchedToEsim=" + this.switchedToEsim + ", slotMappings=" + this.slotMappings.toString() + "}";
    }
}
