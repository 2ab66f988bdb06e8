/*
 * Loads DSS service information for a case and keeps the last result. getDSSDetail builds a
 * DSSDataReader on the given connection and configures it with the case number, the EDM timestamp
 * bounds, both data handlers and the run date. It then reads, caches and returns the result.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;

public class DSSDataHandler {

	/**
	 * Null until getDSSDetail or the setter runs.
	 */
	private DSSServiceInfo dssServiceInfo = null;

	/**
	 * @return the dssServiceInfo
	 */
	public DSSServiceInfo getDSSServiceInfo() {
		return dssServiceInfo;
	}

	/**
	 * @param dssServiceInfo The dssServiceInfo to set.
	 */
	public void setDSSServiceInfo(DSSServiceInfo dssServiceInfo) {
		this.dssServiceInfo = dssServiceInfo; 
	}
	
	public DSSServiceInfo getDSSDetail(long aLCaseNum, Connection aConn,
			Timestamp tsMaxEDM, Timestamp tsMinEDM, EgDataHandler egDataHandler,
				NFDataHandler nfDataHandler, Timestamp edbcRunDt)
			throws FrameworkException,ApplicationException,EDBCException {
		DSSServiceInfo dssServiceInfoLocal = null;
		DSSDataReader dssRead = new DSSDataReader(aConn);

		dssRead.setDSSDataReader(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler,
				nfDataHandler, edbcRunDt);

		dssServiceInfoLocal =  dssRead.readDSSData();
		// Cached so that later getDSSServiceInfo calls return this result without reading again.
		this.dssServiceInfo = dssServiceInfoLocal;
		return dssServiceInfoLocal;
	}
}
