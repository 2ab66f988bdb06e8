/*
 * Maps the history table HE_APPEAL_A onto HeAppealCargo, which it shares with the HE_APPEAL
 * mapping. That mapping's column list is identical.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table HE_APPEAL_A (history type 1, key ROWID).
 */
public class HeAppealAGenDAO extends FwTableDAO<HeAppealCargo>
{
	public HeAppealAGenDAO()
	{
		// APPEAL_GROUP_ID leads the list even though no key is passed. The list ends with the
		// history columns UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(HeAppealCargo.class, "HE_APPEAL_A", 1,
				new String[] { },
				new String[] { "APPEAL_GROUP_ID", "CASE_NUM", "EFF_BEGIN_DT", "HEARING_OFFICER_CD", "HIST_NAV_IND",
						"INDV_ID", "MEANS_OF_RECEIPT_CD", "REGION_CD", "REGISTRATION_DT", "REP_CAPACITY_CD",
						"UNIT_NUM", "VOID_SW", "WORKER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
