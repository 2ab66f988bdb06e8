/*
 * Configures FwTableDAO for ArInterestListReleasedCargo rows under AR_INTEREST_LIST_RELEASED; only
 * a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_INTEREST_LIST_RELEASED (history type 0, key IL_ADMIN_ID, INDV_ID).
 */
public class ArInterestListReleasedGenDAO extends FwTableDAO<ArInterestListReleasedCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArInterestListReleasedGenDAO()
	{
		// Seven columns: the IL_ADMIN_ID, INDV_ID key pair, RELEASED_DT and the four audit
		// columns, with history type 0.
		super(ArInterestListReleasedCargo.class, "AR_INTEREST_LIST_RELEASED", 0,
				new String[] { "IL_ADMIN_ID", "INDV_ID" },
				new String[] { "IL_ADMIN_ID", "INDV_ID", "RELEASED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
