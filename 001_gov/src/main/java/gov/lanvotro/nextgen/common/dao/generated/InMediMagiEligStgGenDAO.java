/*
 * Extends FwTableDAO for InMediMagiEligStgCargo and table IN_MEDI_MAGI_ELIG_STG, keyed on
 * APPLICATION_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MEDI_MAGI_ELIG_STG (history type 0, key APPLICATION_ID).
 */
public class InMediMagiEligStgGenDAO extends FwTableDAO<InMediMagiEligStgCargo>
{
	public InMediMagiEligStgGenDAO()
	{
		// The APPLICATION_ID key comes first, ahead of the alphabetical run from
		// AGE_LEFT_FOSTER_CARE to TRANSFER_ID. The create and update columns follow, for eleven
		// columns in all.
		super(InMediMagiEligStgCargo.class, "IN_MEDI_MAGI_ELIG_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "AGE_LEFT_FOSTER_CARE", "ATTESTED_FOSTERCARE_IND", "FOSTER_CARE_STATE",
						"INDV_ID", "MEDI_FOSTER_CARE_IND", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
