/*
 * Binds IN_CITI_IMMG_ELIG_STG to InCitiImmgEligStgCargo with history type 0 and no key columns,
 * listing INDV_ID and SSA_CITIZENSHIP_IND ahead of the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCitiImmgEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CITI_IMMG_ELIG_STG (history type 0, key ROWID).
 */
public class InCitiImmgEligStgGenDAO extends FwTableDAO<InCitiImmgEligStgCargo>
{
	public InCitiImmgEligStgGenDAO()
	{
		super(InCitiImmgEligStgCargo.class, "IN_CITI_IMMG_ELIG_STG", 0,
				new String[] {  },
				new String[] { "INDV_ID", "SSA_CITIZENSHIP_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
