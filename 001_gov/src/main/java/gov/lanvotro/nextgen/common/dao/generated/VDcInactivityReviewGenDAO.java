/*
 * Sets up a FwTableDAO for VDcInactivityReviewCargo rows of V_DC_INACTIVITY_REVIEW, with an empty
 * key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcInactivityReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INACTIVITY_REVIEW (history type 0, key ROWID).
 */
public class VDcInactivityReviewGenDAO extends FwTableDAO<VDcInactivityReviewCargo>
{
	public VDcInactivityReviewGenDAO()
	{
		// Ten names; SEQUENCE_NUM is listed as an ordinary column rather than passed as a key.
		super(VDcInactivityReviewCargo.class, "V_DC_INACTIVITY_REVIEW", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EMP_ID", "INDV_ID", "RESOURCE_TYPE", "REVIEW_DT", "SEQUENCE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
