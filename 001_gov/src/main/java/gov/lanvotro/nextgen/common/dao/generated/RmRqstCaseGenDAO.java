/*
 * Configures FwTableDAO for RM_RQST_CASE with RmRqstCaseCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_RQST_CASE (history type 0, key CASE_NUM).
 */
public class RmRqstCaseGenDAO extends FwTableDAO<RmRqstCaseCargo>
{
	public RmRqstCaseGenDAO()
	{
		// CASE_NUM is the single key and the first column. RMC_TRACK_ID is an ordinary column
		// here, and the audit columns close the list.
		super(RmRqstCaseCargo.class, "RM_RQST_CASE", 0,
				new String[] { "CASE_NUM" },
				new String[] { "CASE_NUM", "ASSIGNED_TO", "OFFICE_NUM", "RMC_OFFICE_SW", "RMC_TRACK_ID", "STATUS_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
