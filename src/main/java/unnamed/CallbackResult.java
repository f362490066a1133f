/*
 * Immutable record of one callback broadcast's action, result code and detailed code;
 * RaceConditionTest counts any nonzero code as an error and prints toString in its report.
 */
package unnamed;

final class CallbackResult {
  @Override
  public final String toString() {
    return "CallbackResult (action=" + this.action + ", resultCode=" + this.resultCode + ", detailedCode=" + this.detailedCode + ")";
  }
  
  final String action;
  
  final int resultCode;
  
  final int detailedCode;
  
  public CallbackResult(String action, int resultCode, int detailedCode) {
    this.action = action;
    this.resultCode = resultCode;
    this.detailedCode = detailedCode;
  }
}
