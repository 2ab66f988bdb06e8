package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Keeps the services info last read for a case, so later lookups can reuse it instead of reading
 * again.
 */
public class OPSServicesDataHandler
{
   
    private IndivOPSServicesInfo indivOPSServicesInfo = null;  

    public OPSServicesDataHandler()
    {
       
    }
    
    /** Getter method for IndivOPSServicesInfo. */
    public IndivOPSServicesInfo getIndivOPSServicesInfo()
    {				
        return indivOPSServicesInfo;
    }

    /** Retrieves ED Detail List from reader
     * 
     * @param aLCaseNum - case id
     * @param tsMaxEDM - MaxEDM 
     * @param tsMinEDM - MinEDM
     * @param aConn - 	Connection for SQL.
     * @param aEgDataHandler - EgDataHandler instance.
     * @return IndivOPSServicesInfo - IndivOPSServicesInfo information of the data handler.
     */
    public IndivOPSServicesInfo getOPSServicesDetail(long aLCaseNum,
        Timestamp tsMaxEDM,
        Timestamp tsMinEDM,
        Connection aConn,
        EgDataHandler aEgDataHandler)
        throws EDBCException 
    {
        IndivOPSServicesInfo indivOPSServicesInfoLocal = null;
        
        OPSServicesDataReader opsServicesRead = new OPSServicesDataReader();                
                
  
        // The reader is given min before max, which is the reverse of this method's parameter
        // order. It also gets the pre-strike min EDM and the individual list from the global
        // handler.
        opsServicesRead.setOPSServicesDataReader(tsMinEDM, tsMaxEDM,aEgDataHandler.getPreStrikeMinEDM(),aLCaseNum,aConn,aEgDataHandler.getIndvList()); 
        indivOPSServicesInfoLocal = opsServicesRead.readOPSServicesData(aEgDataHandler);
            // The result is cached on this handler as well as returned. A later call replaces the
            // cached value.
            indivOPSServicesInfo = indivOPSServicesInfoLocal;        
        
        return indivOPSServicesInfoLocal;
   
    }
    	/**	Setter method for IndivOPSServicesInfo.
	 */

    public void setIndivOPSServicesInfo(IndivOPSServicesInfo aIndivOPSServicesInfo){
        indivOPSServicesInfo = aIndivOPSServicesInfo;
    }
}
