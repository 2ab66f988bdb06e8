package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 *  Class which Invokes the RMDataReader class and handles its return data.
 * 
 */
public class RMDataHandler {
	
	/**
	 * Member containing all the data retrieved for a household from tables required for calculating RM
	 */
	private IndivRMInfo indivRMInfo = null;
	
	/**
	 * Getter method for RMDataHandler.indivRMInfo field.  
	 * 
	 * @return Return field RMDataHandler.indivRMInfo
	 */
	public IndivRMInfo getIndivRMInfo() {
		return indivRMInfo;
	}

	/**
	 * @param aLCaseNum	a-input param: identifies the case for info
	 * 					to be retrieved
	 * @param tsMaxEDM	a-input param: max EDM date of the period
	 * @param tsMinEDM	a-input param: min EDM date of the period
	 * @param tsPreStrikeMinEDM	a-input param: minEDM which existed before a strike
	 * @param aNfDataHandler	a-input param: source of already read non-financial data, may be null
	 * @param aConn		a-input param: java.sql.connection object passed 
	 * 					from the calling transaction
	 * @param aEgDataHandler	a-input param: source of the case profile
	 * @return the RM data read for the case
	 * @throws EDBCException -- passes along if this has been thrown from 
	 * 					RMDataReader
	 */
	public IndivRMInfo getRMDetail(
		long aLCaseNum
		, Timestamp tsMaxEDM
		, Timestamp tsMinEDM
		, Timestamp tsPreStrikeMinEDM
		, gov.lanvotro.nextgen.business.rules.ed.NFDataHandler aNfDataHandler
		, Connection aConn
		, gov.lanvotro.nextgen.business.rules.ed.EgDataHandler aEgDataHandler
		) throws EDBCException {
			
		// A new reader is built on each call, so no dates or connection carry over from an earlier
		// case.
		IndivRMInfo indivRMInfoLocal = null; // temp stg area.
		RMDataReader rmRead = new RMDataReader();
		// The reader takes the min date before the max date, the reverse of this method's
		// parameter order. Swapping them turns the query window around.
		rmRead.setRMDataReader(tsMinEDM, tsMaxEDM, tsPreStrikeMinEDM, aLCaseNum, aConn);
		//Retrieve the members of data needed for RM business rules:
		indivRMInfoLocal = rmRead.readRMData(aNfDataHandler, aEgDataHandler);
		//Then store it in the member reference variable
		indivRMInfo = indivRMInfoLocal;
		// The field is assigned only after readRMData returns. If the read throws, getIndivRMInfo
		// still returns the previous result, or null before any successful read.
		return indivRMInfoLocal;
	}

	/**
	 * @param aIndivRMInfo The aIndivRMInfo to set.
	 */
	public void setIndivRMInfo(IndivRMInfo aIndivRMInfo) {
		this.indivRMInfo = aIndivRMInfo;
	}
}
