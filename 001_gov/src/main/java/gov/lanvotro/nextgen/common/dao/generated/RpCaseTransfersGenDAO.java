/*
 * Configures FwTableDAO for RP_CASE_TRANSFERS with RpCaseTransfersCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpCaseTransfersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_CASE_TRANSFERS (history type 0, key FROM_USER_ID).
 */
public class RpCaseTransfersGenDAO extends FwTableDAO<RpCaseTransfersCargo>
{
	public RpCaseTransfersGenDAO()
	{
		// FROM_USER_ID is passed as the single key. CASE_NUM, the FROM_ and TO_ county, office and
		// user columns, and TRANSFERRED_DT follow, then the audit columns.
		super(RpCaseTransfersCargo.class, "RP_CASE_TRANSFERS", 0,
				new String[] { "FROM_USER_ID" },
				new String[] { "FROM_USER_ID", "CASE_NUM", "FROM_COUNTY_CD", "FROM_OFFICE", "TO_COUNTY_CD", "TO_OFFICE",
						"TO_USER_ID", "TRANSFERRED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
