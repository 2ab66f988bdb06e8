/*
 * SQLException subtype whose constructors pass the reason, SQLState and vendor code straight to
 * SQLException, so it can be caught wherever an SQLException is handled.
 */
package gov.lanvotro.nextgen.common.exception;

import java.sql.SQLException;

public class DataAccessException extends SQLException {
  public DataAccessException() {
    super();
  }

  public DataAccessException (String reason) {
   super(reason);
  }

  public DataAccessException (String reason, String SQLState) {
    super(reason, SQLState);
  }

  public DataAccessException (String reason, String SQLState, int vendorCode) {
    super(reason, SQLState, vendorCode);
  }

}
