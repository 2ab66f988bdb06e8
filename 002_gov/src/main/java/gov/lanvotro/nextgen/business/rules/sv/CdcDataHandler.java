package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

/**
 * Holds the CDC service info from the most recent read for a case.
 */
public class CdcDataHandler
{
	private CdcServiceInfo cdcServiceInfo = null;

	/**
   * @return Returns the cdcServiceInfo.
   */
  public CdcServiceInfo getCdcServiceInfo()
  {
    return cdcServiceInfo;
  }
	/**
   * @param cdcServiceInfo The cdcServiceInfo to set.
   */
  public void setCdcServiceInfo(CdcServiceInfo cdcServiceInfo)
  {
    this.cdcServiceInfo = cdcServiceInfo;
  }
  /**
   * @param aLCaseNum
   * @param aConn
   * @return Returns the CdcServiceInfo.
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDBCException
   */
  public CdcServiceInfo getCdcDetail(long aLCaseNum, Connection aConn)
  throws FrameworkException, ApplicationException, EDBCException
  {
    CdcServiceInfo cdcServiceInfo = null;
    CDCDataReader cdcRead = new CDCDataReader(aConn);
    cdcRead.setCDCDataReader(aLCaseNum);
    cdcServiceInfo = cdcRead.readCdcData();
    
    //keep the cdc service info in the class member variable
    this.cdcServiceInfo = cdcServiceInfo;
    
    return cdcServiceInfo;
    
  }
}
