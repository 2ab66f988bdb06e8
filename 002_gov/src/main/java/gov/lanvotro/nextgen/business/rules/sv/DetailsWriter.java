/*
 * Base class for writers that stamp and save eligibility detail cargos. It manages an optional
 * shared JDBC connection and supplies the default user id and current timestamp used to stamp
 * rows. It also sets the void switch to 'Y' on service detail, ISP service list, ISP summary and
 * cost ceiling rows. Subclasses such as ISPDetailWriter call setConnection before their work and
 * closeConnection in a finally block, so a connection given to the constructor is reused and left
 * open, while one obtained here is closed. updateEDGSwitches and voidISPSummary open and close
 * their own connection instead of using the shared one.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceListCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class DetailsWriter {

  /**
   * Queues of cargos that ISPDetailWriter schedules for update and for insert before writing them
   * in one pass.
   */
  protected List updateCargoList = new ArrayList();
  protected List insertCargoList = new ArrayList();
  /**
   * Set by ISPDetailWriter from the first incoming cargo, together with the min and max dates it
   * uses to read existing rows.
   */
  protected long caseNum = 0L;
  protected Timestamp[] sqlMinMaxDt = null;
  /**
   * Subclass constructors set this; setUserId replaces a null or empty value with "ED" before rows
   * are stamped.
   */
  protected String sUserId = null;
  protected Connection conn = null;
  /**
   * True only when setConnection obtained the connection itself, which tells closeConnection that
   * this object must close it.
   */
  protected boolean localConn = false;


  /**
   * No connection is held yet; setConnection will obtain one and mark it as locally owned.
   */
  public DetailsWriter() {
  }

  /**
   * A connection passed in leaves localConn false, so closeConnection never closes it and the
   * caller keeps ownership.
   */
  public DetailsWriter (Connection conn) {
    this.conn = conn;
  }

    /** Closes the connection if it was opened by setConnection. */
   protected void closeConnection() throws EDBCException {
      // A caller-supplied connection is skipped here and stays open.
      if (localConn) {
          try {
              conn.close();
              conn = null;
          }  catch ( SQLException e) {
              throw new EDBCException(EDBCException.MAJOR,"ServiceDetailWriter","closeConnection",e.getMessage());
          }
      }
   }

  protected void setConnection() throws EDBCException {
      // Reuses whatever connection is already held, so nested calls on the same writer share one
      // connection.
      if(conn != null){
          return;
      }
      try{
            conn = ConnectionManager.getConnection();
            // Marking ownership here is what lets closeConnection close it later; without it the
            // connection would leak.
            localConn = true;
      } catch( SQLException e) {
          throw new EDBCException(EDBCException.MAJOR,"ServiceDetailWriter","setConnection.ErrorGettingConnection",e.getMessage());
      }

  }

  /**
   * Returns true for a null or zero-length array, which callers use to skip all database work.
   */
  public boolean cargosNull(Object[] cargos){

        boolean bRetVal = false;

        if(cargos== null || cargos.length == 0) 
          bRetVal = true;
        
        return bRetVal;
    }

  public Timestamp getCurrentDateTime() {

        FwCalendar fwCalendar;
        FwDate fwDate;
        Timestamp tsUpdateDt;

        // Reads the framework calendar's current date and returns it as a SQL Timestamp for update
        // and create stamps.
        fwCalendar = FwCalendar.getInstance();
        fwDate = fwCalendar.getDate();
        tsUpdateDt = fwDate.getTimestamp();

        return tsUpdateDt;
    }

  public void setUserId() {
        // An empty string counts as unset, just like null.
        if (sUserId == null || sUserId.equals("")) {
            sUserId = "ED";
        }

    }

  /**
   * Runs the given UPDATE with parameters bound in a fixed order: 1 switch value, 2 user id, 3
   * current timestamp, 4 case number, and 5 srvTraceId only when it is positive. With srvTraceId
   * 0, only four parameters are bound, so the SQL must then have four placeholders.
   */
  public void updateEDGSwitches(String UPDATE_SQL, String switchValue, long caseNum, long srvTraceId) throws SQLException {
        Connection conn = null;

        setUserId();
        Timestamp tsUpdateDt = getCurrentDateTime();

        PreparedStatement statement = null;
        boolean myConnection = false;
        try {
            myConnection = true;
            // Takes a fresh connection on each call, separate from the conn field, and closes it
            // in the finally block.
            conn = ConnectionManager.getConnection();
            statement = conn.prepareStatement(UPDATE_SQL);
            statement.setString(1, switchValue);
            statement.setString(2, sUserId);
            statement.setTimestamp(3, tsUpdateDt);
            statement.setLong(4, caseNum);
            if (srvTraceId > 0) {
                statement.setLong(5, srvTraceId);
            }

            statement.executeUpdate();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                // If closing the statement fails, the connection is still closed before that error
                // is rethrown.
                if (conn != null && myConnection) {
                    conn.close();
                }
                throw e;
            }

            try {
                if (conn != null && myConnection) {
                    conn.close();
                }

            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Sets the void switch on the given rows and updates them in the database.
     */
    public boolean voidServices(EdIndvServiceDtlsCollection srvColl, EdIndvServiceDtlsCargo[] srvCargos) throws EDBCException {
            boolean result = false;
            
            // An empty array returns at once without touching the database.
            if (srvCargos.length == 0) {
                return result;
            }

            try {
                setUserId();
                result = false;
                // Each row is set as the collection's current cargo and updated on its own, so one
                // update is issued per row.
                for (int i = 0; i < srvCargos.length; i++) {
                    srvCargos[i].setVoidSw('Y');
                    srvColl.setCargo(srvCargos[i]);
                    srvColl.update(srvColl);
                }
            } catch (ApplicationException ex) {
                    throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidServices - Error updating record to database",ex.getMessage());
            }

            // The returned flag stays false on every path; failures are reported only through
            // EDBCException.
            return result;
    }

    public boolean voidISPList(EdIndvIspServiceListCargo[] srvLstCargos) throws EDBCException {
            boolean result = false;
            char switchValue = 'Y';
            try {        
                // Built on the shared conn field, so the caller must have set a connection first.
                EdIndvIspServiceListCollection srvLstColl = new EdIndvIspServiceListCollection(conn);            
                setUserId();
                // One timestamp is taken before the loop so every row in the batch gets the same
                // update date.
                Timestamp tsUpdateDt = getCurrentDateTime();
                result = false;

                for (int i = 0; i < srvLstCargos.length; i++) {
                    srvLstCargos[i].setVoidSw(switchValue);
                    srvLstCargos[i].setUpdateDt(tsUpdateDt);
                    srvLstCargos[i].setUpdateUserId(sUserId);
                    srvLstColl.add(srvLstCargos[i]);
                }
                // All rows are added first, then written by a single update call, which is skipped
                // when nothing was added.
                if (srvLstCargos.length > 0) {
                    srvLstColl.update(srvLstColl);
                }
            } catch (ApplicationException ex) {
                throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidISPList - Error updating record to database",ex.getMessage());
            }
            
            return result;
    }

    public boolean voidISPSummary(EdIndvIspSummaryCargo[] srvISPCargos) throws EDBCException {
            boolean result = false;
            char switchValue = 'Y';
            
            Connection conn = null;
            try {        
                // Opens its own connection regardless of the conn field; the finally block closes
                // it on both success and failure.
                conn = ConnectionManager.getConnection();
                EdIndvIspSummaryCollection srvISPColl = new EdIndvIspSummaryCollection(conn);            
                setUserId();
                Timestamp tsUpdateDt = getCurrentDateTime();
                result = false;

                for (int i = 0; i < srvISPCargos.length; i++) {
                    srvISPCargos[i].setVoidSw(switchValue);
                    srvISPCargos[i].setUpdateDt(tsUpdateDt);
                    srvISPCargos[i].setUpdateUserId(sUserId);
                    srvISPColl.add(srvISPCargos[i]);
                }
                if (srvISPCargos.length > 0) {
                    srvISPColl.update(srvISPColl);
                }
              } catch (SQLException ex) {
                throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidISPList - Error updating record to database",ex.getMessage());
              } catch (ApplicationException ex) {
                  throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidISPList - Error updating record to database",ex.getMessage());
              } finally {
                  if (conn != null) {
                      try {
                          conn.close();
                      } catch (SQLException ex) {
                          // the update outcome is already decided; a failed close is not reported
                      }
                  }
              }
              return result;
    }

    public boolean voidCostCeiling(EdIndvCostCeilingCargo[] cargos) throws EDBCException {
            boolean result = false;
            
            EdIndvCostCeilingCollection coll = null;
            Connection ownConn = null;
            try {        
                // Uses the shared connection when one is held; otherwise it takes a new one and
                // records it in ownConn so only that one is closed below.
                if(conn == null){
                    // This local variable shadows the field, so the conn field stays null and
                    // later calls will again open their own connection.
                    Connection conn = ConnectionManager.getConnection();    
                    ownConn = conn;
                    coll = new EdIndvCostCeilingCollection(conn);
                } else{
                    coll = new EdIndvCostCeilingCollection(conn);
                }
                          
                setUserId();
                Timestamp tsUpdateDt = getCurrentDateTime();
                result = false;

                // Every row gets void 'Y', the same update timestamp and the user id, then one
                // update call writes the whole collection.
                for (int i = 0; i < cargos.length; i++) {
                    cargos[i].setVoidSw('Y');
                    cargos[i].setUpdateDt(tsUpdateDt);
                    cargos[i].setUpdateUserId(sUserId);
                    coll.add(cargos[i]);
                }
                if (cargos.length > 0) {
                    coll.update(coll);
                }
              } catch (SQLException ex) {
                throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidCostceiling - Error updating record to database",ex.getMessage());
              } catch (ApplicationException ex) {
                  throw new EDBCException(EDBCException.MAJOR,"DetailsWriter","voidCostceiling - Error updating record to database",ex.getMessage());
              } finally {
                  // A connection supplied through the conn field is left open; only one opened in
                  // this method is closed.
                  if (ownConn != null) {
                      try {
                          ownConn.close();
                      } catch (SQLException ex) {
                          // the update outcome is already decided; a failed close is not reported
                      }
                  }
              }
              
              return result;
    }

}
