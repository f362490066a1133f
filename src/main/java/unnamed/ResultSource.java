/*
 * Supplies a ResultData object on request through getResult.
 */
package unnamed;

public interface ResultSource {
    ResultData getResult();
}
