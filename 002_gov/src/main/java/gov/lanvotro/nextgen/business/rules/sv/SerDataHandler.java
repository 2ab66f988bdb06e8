/*
 * Loads SER service data for a case and caches it. getSerDetail builds a SERDataReader on the
 * given connection, sets the case number, reads, and stores the returned SerServiceInfo so the
 * getter returns it until the setter or another getSerDetail call replaces it.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;

public class SerDataHandler
{
	
	/**
	 * Null until getSerDetail or the setter runs.
	 */
	private  SerServiceInfo serServiceInfo =null;
	
	public SerServiceInfo  getSerServiceInfo()
	{
		return serServiceInfo;
	}
	public void setSerServiceInfo(  SerServiceInfo  serServiceInfo)
	{
	        this.serServiceInfo = serServiceInfo;
	}
	
	public SerServiceInfo getSerDetail(long aLCaseNum, Connection aConn )  throws FrameworkException, ApplicationException , EDBCException
	{	
		SerServiceInfo 		serServiceInfoLocal =null;
		SERDataReader	serRead= new SERDataReader(aConn);
		
		serRead.setSerDataReader(aLCaseNum);
		serServiceInfoLocal=serRead.readSerData();
		this.serServiceInfo=serServiceInfoLocal;
		
		return 	serServiceInfoLocal;
			
		
	}
	

}
