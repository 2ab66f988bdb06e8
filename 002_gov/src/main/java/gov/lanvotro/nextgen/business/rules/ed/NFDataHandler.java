package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 *
 * Data Handler to get and store non-financial data
 */
public class NFDataHandler {
    
    /**
     * Stays false until setGroupTANFStartDate is called.
     */
    private boolean groupTANFStartDate = false;

  /*
   * @return Returns the groupTANFStartDate.
   */
  public boolean isGroupTANFStartDate() {
    return groupTANFStartDate;
  }

  /*
   * @param groupTANFStartDate The groupTANFStartDate to set.
   */
  public void setGroupTANFStartDate(boolean groupTANFStartDate) {
    this.groupTANFStartDate = groupTANFStartDate;
  }

	/**
	 * Stays null until getNFDetail or setIndivNonFinInfo assigns it.
	 */
	private IndivNonFinInfo indivNonFinInfo = null;
	private boolean houseHoldFailedECENonFin = false;

	/**
	 * @return Returns the houseHoldFailedECENonFin.
	 */
	public boolean isHouseHoldFailedECENonFin() {
		return houseHoldFailedECENonFin;
	}
	/**
	 * @param houseHoldFailedECENonFin The houseHoldFailedECENonFin to set.
	 */
	public void setHouseHoldFailedECENonFin(boolean houseHoldFailedECENonFin) {
		this.houseHoldFailedECENonFin = houseHoldFailedECENonFin;
	}
	/**
	 * @return Returns the indivNonFinInfo.
	 */
	public IndivNonFinInfo getIndivNonFinInfo() {
		return indivNonFinInfo;
	}

	public IndivNonFinInfo getNFDetail(long aLCaseNum, Timestamp tsMaxEDM,
			Timestamp tsMinEDM, Timestamp tsPreStrikeMinEDM, Connection aConn,
			boolean bFinanceSw, EgDataHandler aEgDataHandler) throws EDBCException {
		IndivNonFinInfo indivNonFinInfoLocal = null;
		NonFinDataReader nfRead = new NonFinDataReader();

		// The reader takes the minimum date before the maximum, the reverse of this method's
		// parameter order.
		nfRead
				.setNFDataReader(tsMinEDM, tsMaxEDM, tsPreStrikeMinEDM,
						aLCaseNum, aConn, aEgDataHandler.getIndvList());
		indivNonFinInfoLocal = nfRead.readNFData(bFinanceSw, aEgDataHandler);
		// Caching the result means getIndivNonFinInfo returns the most recent read until a later
		// read or setter replaces it.
		indivNonFinInfo = indivNonFinInfoLocal;
		return indivNonFinInfoLocal;

	}


/**
 * @param indivNonFinInfo The indivNonFinInfo to set.
 */
public void setIndivNonFinInfo(IndivNonFinInfo indivNonFinInfo) {
	this.indivNonFinInfo = indivNonFinInfo;
}
}
