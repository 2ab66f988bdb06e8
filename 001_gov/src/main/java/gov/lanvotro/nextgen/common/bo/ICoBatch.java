/*
 * Declares batch correspondence operations that run on a caller-supplied JDBC Connection, return
 * an int and report SQLException directly.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public interface ICoBatch
{
  public int initiateCorrespondence (COCorrespondence coCorrespondence, String userId, Connection con) throws SQLException;
  /**
   * The three overloads differ only in whether a user id or a collection class name is also
   * passed.
   */
  public int initiateCorrespondence (COCorrespondence coCorrespondence, Connection con) throws SQLException;
  public int initiateCorrespondence (COCorrespondence coCorrespondence, Connection con, String collectionClassName) throws SQLException;
  public int updateRecordsForSaSAuthorization (long reqId, List curBatchOfAuthIds, Connection con, String userId) throws SQLException;
}
