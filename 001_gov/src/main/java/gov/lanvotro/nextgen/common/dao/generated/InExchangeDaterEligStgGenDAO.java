/*
 * Binds InExchangeDaterEligStgCargo to IN_EXCHANGE_DATER_ELIG_STG through FwTableDAO, using
 * constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InExchangeDaterEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EXCHANGE_DATER_ELIG_STG (history type 0, key ROWID).
 */
public class InExchangeDaterEligStgGenDAO extends FwTableDAO<InExchangeDaterEligStgCargo>
{
	public InExchangeDaterEligStgGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed.
		super(InExchangeDaterEligStgCargo.class, "IN_EXCHANGE_DATER_ELIG_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
