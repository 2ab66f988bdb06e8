/*
 * Maps BV_CLAIM_HEADER rows onto BvClaimHeaderCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_HEADER (history type 0, key CLAIM_ID).
 */
public class BvClaimHeaderGenDAO extends FwTableDAO<BvClaimHeaderCargo>
{
	public BvClaimHeaderGenDAO()
	{
		// CLAIM_ID is the single key and first column. CASE_NUM, EDG_NUM, EMP_ID and PROVIDER_ID
		// are plain columns, and the audit columns close the list.
		super(BvClaimHeaderCargo.class, "BV_CLAIM_HEADER", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "ASSIGN_TYPE_CD", "CASE_NUM",
						"CONVERSION_SW", "EDG_NUM", "EMP_CAT_CD", "EMP_ID", "NEW_CASE_SW", "OFFICE_NUM",
						"OVER_ISSUANCE_AMT", "PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
