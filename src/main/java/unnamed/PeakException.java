/*
 * Checked exception wrapping a cause, thrown by insertTask and setProperty.
 */
package unnamed;

public class PeakException extends Exception {
  public PeakException(String msg, Exception ex) {
    super(msg, ex);
  }
}
