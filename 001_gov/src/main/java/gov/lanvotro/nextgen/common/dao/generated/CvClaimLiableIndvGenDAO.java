/*
 * Maps CV_CLAIM_LIABLE_INDV rows to CvClaimLiableIndvCargo through FwTableDAO, keyed on INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CLAIM_LIABLE_INDV (history type 0, key INDV_ID).
 */
public class CvClaimLiableIndvGenDAO extends FwTableDAO<CvClaimLiableIndvCargo>
{
	public CvClaimLiableIndvGenDAO()
	{
		// History type 0. INDV_ID is the only key, so CASE_NUM and CLAIM_ID are plain columns, as
		// are the name columns and PROCESS_FLAG.
		super(CvClaimLiableIndvCargo.class, "CV_CLAIM_LIABLE_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "CASE_NUM", "CLAIM_ID", "FIRST_NAME", "LAST_NAME", "PROCESS_FLAG",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
