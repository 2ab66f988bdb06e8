package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * <pre>
 * ResourceDataHandler is used to contain the classes and methods for
 * the resource handler class.
 * </pre>
 */
public class ResourceDataHandler {

	/**
	 * This holds the result of the last getResourceDetail call. It is null until that call or
	 * setIndivResInfo runs.
	 */
	private IndivResInfo indivResInfo = null;

	/**
	 * Pre strike mode is off unless setPreStrikeModeSw turns it on.
	 */
	private boolean bPreStrikeModeSw = false;
	
	private Timestamp tsPreStrikeDt = null;
	/**
	 * These fields change only through their setters. The same-named parameters of
	 * getResourceDetail shadow them and leave them untouched.
	 */
	Timestamp tsMaxEDM = null;
	Timestamp tsMinEDM = null;
	Connection conn = null;

	/**
	 * @return Returns the conn.
	 */
	public Connection getConn() {
		return conn;
	}

	/**
	 * @param conn The conn to set.
	 */
	public void setConn(Connection conn) {
		this.conn = conn;
	}

	/**
	 * @return Returns the tsMaxEDM.
	 */
	public Timestamp getTsMaxEDM() {
		return tsMaxEDM;
	}

	/**
	 * @param tsMaxEDM The tsMaxEDM to set.
	 */
	public void setTsMaxEDM(Timestamp tsMaxEDM) {
		this.tsMaxEDM = tsMaxEDM;
	}

	/**
	 * @return Returns the tsMinEDM.
	 */
	public Timestamp getTsMinEDM() {
		return tsMinEDM;
	}

	/**
	 * @param tsMinEDM The tsMinEDM to set.
	 */
	public void setTsMinEDM(Timestamp tsMinEDM) {
		this.tsMinEDM = tsMinEDM;
	}
	/**
	 * 
	 * @return indivResInfo
	 */
	public IndivResInfo getIndivResInfo() {
		return indivResInfo;

	}
	
	/**
	 * 
	 * @return tsPreStrikeDt
	 */
	public Timestamp getPreStrikeDt() {
		return tsPreStrikeDt;

	}
	
	/**
	 * 
	 * @param aTsPreStrikeDt the pre strike date to set
	 */
	public void setPreStrikeDt(Timestamp aTsPreStrikeDt) {
		
		this.tsPreStrikeDt = aTsPreStrikeDt;

	}

	/**
	 * This method reads the resource data for the case through a ResourceDataReader,
	 * keeps it in this handler and returns it.
	 * 
	 * @param aLCaseNum        case number
	 * @param tsMaxEDM         maximum EDM - the current calcs EDM
	 * @param tsMinEDM         minimum EDM - either its own or from a previous calc
	 * @param tsPreStrikeMinEDM   minimum EDM for pre strike
	 * @param aNfDataHandler   NF data handler 
	 * @param aConn            database connection
	 * @param bResourceSw      resource switch passed to the reader
	 * @param aEgDataHandler   data handler supplying the individual list
	 */
	public IndivResInfo getResourceDetail( long aLCaseNum,
		                       				Timestamp tsMaxEDM, 
		                                    Timestamp tsMinEDM, 
		                                    Timestamp tsPreStrikeMinEDM,
		                                    NFDataHandler aNfDataHandler,
		                                    Connection aConn, boolean bResourceSw,
		                                    EgDataHandler aEgDataHandler)
		throws EDBCException, DataException {
		IndivResInfo indivResInfoLocal = null;
		ResourceDataReader resRead = new ResourceDataReader();
		// The reader takes the minimum date before the maximum, the reverse of this method's
		// parameter order, so swapping them would invert the date window.
		resRead.setResDataReader(
		        tsMinEDM, tsMaxEDM, tsPreStrikeMinEDM, aLCaseNum, aConn, aEgDataHandler.getIndvList());
		indivResInfoLocal =resRead.readResData(aNfDataHandler, bResourceSw, aEgDataHandler);
		// The result is cached only after the read returns. If the read throws, the earlier value
		// stays.
		indivResInfo = indivResInfoLocal;
	
		return indivResInfoLocal;
	}
	
	/**
	 * Setter for indivResInfo
	 * @param indivResInfo
	 */
	public void setIndivResInfo(IndivResInfo indivResInfo) {
		this.indivResInfo = indivResInfo;
	}
	
	/**
	 * @return bPreStrikeModeSw
	 */
	public boolean getPreStrikeModeSw(){
		return bPreStrikeModeSw;
	}
	
	/**
	 * 
	 * @param aBPreStrikeModeSw the pre strike mode switch to set
	 */
	public void setPreStrikeModeSw(boolean aBPreStrikeModeSw) {
		this.bPreStrikeModeSw = aBPreStrikeModeSw;

	}
}
