/*
 * Binds IN_APTC_ELIG_STG to InAptcEligStgCargo through FwTableDAO with history type 0, an empty
 * key array and a column list holding only the four create and update audit fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAptcEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_APTC_ELIG_STG (history type 0, key ROWID).
 */
public class InAptcEligStgGenDAO extends FwTableDAO<InAptcEligStgCargo>
{
	public InAptcEligStgGenDAO()
	{
		super(InAptcEligStgCargo.class, "IN_APTC_ELIG_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
