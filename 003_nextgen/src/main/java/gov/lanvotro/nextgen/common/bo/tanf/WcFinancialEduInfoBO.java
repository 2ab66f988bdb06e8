/*
 * Looks up financial education records for an individual and a referral sequence number. It runs
 * the findFinancialEducationbyIndvId select on a collection that carries a search cargo holding
 * both keys.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.WcFinancialEduInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcFinancialEduInfoCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class WcFinancialEduInfoBO extends ApplicationBOBase {

	public WcFinancialEduInfoBO() {
		super();
	}

	/**
	 * Unlike the lookups in the other classes, this one does not clear the collection after select
	 * and has no try block, so any exception from select propagates straight to the caller.
	 */
	public WcFinancialEduInfoCollection findFinancialEducationInformation(
			Long indvId, Long worcRefSeqNum) throws ApplicationException,
			FrameworkException, Exception {

		WcFinancialEduInfoCollection wcFinancialEduInfoCollection = new WcFinancialEduInfoCollection();
		WcFinancialEduInfoCargo wcFinancialEduInfoCargo = new WcFinancialEduInfoCargo();
		WcFinancialEduInfoCargo cargos[] = null;

		wcFinancialEduInfoCargo.setIndvId(indvId);
		wcFinancialEduInfoCargo.setWorcReferralSeqNum(worcRefSeqNum);
		wcFinancialEduInfoCollection.setCargo(wcFinancialEduInfoCargo);
		cargos = (WcFinancialEduInfoCargo[]) wcFinancialEduInfoCollection
				.select("findFinancialEducationbyIndvId");

		// Only a null result skips setResults; an empty array is still passed to it.
		if (cargos != null) {
			wcFinancialEduInfoCollection.setResults(cargos);
		}

		return wcFinancialEduInfoCollection;

	}

}
