/*
 * Gives access to DC_CHILD_ABSNT_DETAILS_A rows as DcChildAbsntDetailsCargo objects. It defines
 * nothing beyond a constructor, so every operation comes from FwTableDAO, which is configured here
 * with constants.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CHILD_ABSNT_DETAILS_A (history type 1, key ROWID).
 */
public class DcChildAbsntDetailsAGenDAO extends FwTableDAO<DcChildAbsntDetailsCargo>
{
	public DcChildAbsntDetailsAGenDAO()
	{
		// Passes an empty first array where DcChildAbsntDetailsGenDAO passes
		// ABSENT_PARENT_SEQ_NUM. The 29 column names match that DAO's list entry for entry.
		super(DcChildAbsntDetailsCargo.class, "DC_CHILD_ABSNT_DETAILS_A", 1,
				new String[] { },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "ABSENT_PARENT_NO", "ABSENT_PRNT_INFO_PRVD_SW", "CASE_NUM",
						"CHILD_ID_LIST", "CHILD_INDV_ID", "COMMENTS_CHILD_SUPP", "COURT_STATE", "COURT_SUPPORT_SW",
						"CUSTODIAL_PARENT_INDV_ID", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EXEMPTION_RSN1",
						"EXEMPTION_RSN2", "HIST_NAV_IND", "PATERNITY_ESTD_CD", "REFERRAL_NUM", "REPORT_DT",
						"SEQ_NUM", "SUPPRESS_IND", "VOID_SW", "WEDLOCK_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
