/*
 * Holds one mutable int, either as a lazily created shared instance that starts at 0 or as a new
 * instance that starts at 4.
 */
package unnamed;

public final class IntHolder
{
  public int value;
  
  private static IntHolder instance;
  
  private IntHolder()
  {
    this.value = 0;
  }

  /**
   * The byte array is not read; every instance built this way starts with value 4.
   */
  public IntHolder(byte[] bytes)
  {
    this.value = 4;
  }
  
  public synchronized void setValue(int value)
  {
    this.value = value;
  }
  
  public static synchronized IntHolder getInstance()
  {
    if (instance == null) {
      instance = new IntHolder();
    }
    return instance;
  }
}
