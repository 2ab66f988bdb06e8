/*
 * Configures FwTableDAO for ArInterestListDetailsCargo rows under AR_INTEREST_LIST_DETAILS with a
 * two-column key; only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_INTEREST_LIST_DETAILS (history type 0, key IL_ADMIN_ID, INDV_ID).
 */
public class ArInterestListDetailsGenDAO extends FwTableDAO<ArInterestListDetailsCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArInterestListDetailsGenDAO()
	{
		// The key IL_ADMIN_ID, INDV_ID, the same pair in the same order as
		// AR_INTEREST_LIST_RELEASED, leads 11 columns; history type 0.
		super(ArInterestListDetailsCargo.class, "AR_INTEREST_LIST_DETAILS", 0,
				new String[] { "IL_ADMIN_ID", "INDV_ID" },
				new String[] { "IL_ADMIN_ID", "INDV_ID", "REASON_CD", "REQUEST_DT", "STATUS_CD", "STATUS_DT", "USER",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
