/*
 * Holds one IndividualIdInfo and, for a given month date, fills an IndivEdgInfoMonthly by calling
 * EgDataHandler's demographics, living-arrangement and MCI steps in that order.
 * setIndividualIdInfo must be called before detIndividualMonthInfo, because the stored value is
 * handed to the handler as is.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.eg.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

public class PreEdgHandler {
	
	private IndividualIdInfo indvInfo = null;
	
	private static final int BEGIN_OF_MONTH = 1, END_OF_MONTH = 2,
			ANY_DAY_OF_MONTH = 3;

	/**
	 * @return individual data for processing
	 */
	public IndividualIdInfo getIndividualIdInfo() {
		return indvInfo;
	}
	
	public void detIndividualMonthInfo(Timestamp edm, IndivEdgInfoMonthly indvMonthInfo) throws EDBCException {
		// A new EgDataHandler is made on each call, so only indvInfo carries over between calls,
		// and each step gets null as its third argument.
		EgDataHandler edh = new EgDataHandler();
		edh.setIndividualIdInfo(indvInfo);
		edh.detDemographicsInfo(edm, indvMonthInfo, null);
		edh.detIndvLivingArngmntInfo(edm, indvMonthInfo, null);
		edh.detMciEdgIndvInfo(edm, indvMonthInfo, null);
	}
	
/**
	 * @param indvInfo
	 *            - individual data for processing
	 */
	public void setIndividualIdInfo(IndividualIdInfo indvInfo) {
		this.indvInfo = indvInfo;
	}
	
}
