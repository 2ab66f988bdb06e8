package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

/**
 * This class will provide method to load the data from CDC
 */
public class CDCDataReader {

  //------------------------------------------------------------------------
  // Private Variables
  //------------------------------------------------------------------------
  private Connection conn = null;
  /**
   * Replaced on every readCdcData call, so only the most recently returned instance is held here.
   */
  private CdcServiceInfo cdcServiceInfo = null;
  private long lCaseNum;

  //------------------------------------------------------------------------
  // Empty Constructor, no connection is set
  //------------------------------------------------------------------------
  public CDCDataReader() {}

  //------------------------------------------------------------------------
  // Requires that the connection object be passed to the constructor
  //------------------------------------------------------------------------
  public CDCDataReader(Connection conn) {
    this.conn = conn;
  }

  //------------------------------------------------------------------------
  // Sets the case number for this reader
  //------------------------------------------------------------------------
  public void setCDCDataReader(long lCaseNum) {
    this.lCaseNum = lCaseNum;
  }

  //------------------------------------------------------------------------
  // Creates and returns a new, empty CdcServiceInfo
  //------------------------------------------------------------------------
  public CdcServiceInfo readCdcData() throws FrameworkException, ApplicationException, EDBCException {
    // Each call builds a fresh, empty object; nothing is loaded into it here.
    cdcServiceInfo = new CdcServiceInfo();
    return cdcServiceInfo;
  }

  //------------------------------------------------------------------------
  // Method fetches the Cargo information from
  // ed_indv_cdc_service_auth table for the case and
  // returns it as an array
  //------------------------------------------------------------------------
  public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuth(long aCaseNum)
    throws ApplicationException, FrameworkException {
    // Uses the connection given to the constructor. The no-argument constructor leaves it null, so
    // only readers built with a connection should call this.
    EdIndvCdcServiceAuthCollection edIndvCdcServiceAuthCollection = new EdIndvCdcServiceAuthCollection(
      getConnection());
    // The named query takes its parameters in order; the single parameter is the case number,
    // boxed as a Long.
    Object[] list = new Object[1];
    list[0] = new Long(aCaseNum);
    EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo;
    // The cast expects select to return an EdIndvCdcServiceAuthCargo array for this query.
    edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo[]) edIndvCdcServiceAuthCollection
      .select("findByCaseNumEdIndvCdcSerAuth", list);
    return edIndvCdcServiceAuthCargo;
  }

  //------------------------------------------------------------------------
  // Returns the connection
  //------------------------------------------------------------------------
  private Connection getConnection() {
    return this.conn;
  }

}
