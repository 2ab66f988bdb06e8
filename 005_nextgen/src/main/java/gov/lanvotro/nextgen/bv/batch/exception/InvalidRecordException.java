package gov.lanvotro.nextgen.bv.batch.exception;

/**
 * The Class InvalidRecordException.
 * 
 */
public class InvalidRecordException extends Exception {

  /**
   * Instantiates a new invalid record exception.
   *
   * @param message the message
   */
  public InvalidRecordException(String message) {
    super(message);
  }

  /**
   * Instantiates a new invalid record exception.
   *
   * @param message the message
   * @param t the cause
   */
  public InvalidRecordException(String message, Throwable t) {
    // Keeps the underlying failure as the cause, so its stack trace is reported along with this
    // exception.
    super(message, t);
  }

}
