/*
 * Carries the byte field and TLV payload that SmdpHandler sends.
 */
package unnamed;

final class ChallengeRequest extends OperationRequest {
    byte[] challenge;
    TlvElement payload;

    public ChallengeRequest() {
    }
}
