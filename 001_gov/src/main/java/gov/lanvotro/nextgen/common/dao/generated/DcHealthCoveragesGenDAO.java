/*
 * Maps DcHealthCoveragesCargo to its table and takes all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_HEALTH_COVERAGES (history type 0, key HEALTH_COV_SEQ_NUM).
 */
public class DcHealthCoveragesGenDAO extends FwTableDAO<DcHealthCoveragesCargo>
{
	public DcHealthCoveragesGenDAO()
	{
		// HEALTH_COV_SEQ_NUM is the one key and the first of 11 columns; with flag 0, the list has
		// no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcHealthCoveragesCargo.class, "DC_HEALTH_COVERAGES", 0,
				new String[] { "HEALTH_COV_SEQ_NUM" },
				new String[] { "HEALTH_COV_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "HCR_CD", "INDV_ID", "INSE_CD",
						"POLICY_VRF_STS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
