/*
 * Declares the single accessor through which callers read the carrier-list configuration message.
 */
package unnamed;

public interface CarrierListFlagSet {
    OtaConfig getCarrierList();
}
