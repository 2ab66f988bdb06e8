/*
 * Extends FwTableDAO for InMediNonMagiEligStgCargo and table IN_MEDI_NON_MAGI_ELIG_STG, keyed on
 * APPLICATION_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MEDI_NON_MAGI_ELIG_STG (history type 0, key APPLICATION_ID).
 */
public class InMediNonMagiEligStgGenDAO extends FwTableDAO<InMediNonMagiEligStgCargo>
{
	public InMediNonMagiEligStgGenDAO()
	{
		// There are seven columns: APPLICATION_ID, INDV_ID and TRANSFER_ID, then the create and
		// update columns. The foster care columns that InMediMagiEligStgGenDAO lists are absent
		// here.
		super(InMediNonMagiEligStgCargo.class, "IN_MEDI_NON_MAGI_ELIG_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "INDV_ID", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
