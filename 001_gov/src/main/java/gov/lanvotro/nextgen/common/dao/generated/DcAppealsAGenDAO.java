/*
 * Maps DC_APPEALS_A rows onto DcAppealsCargo with the twenty-four columns DcAppealsGenDAO passes,
 * in the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_APPEALS_A (history type 1, key ROWID).
 */
public class DcAppealsAGenDAO extends FwTableDAO<DcAppealsCargo>
{
	public DcAppealsAGenDAO()
	{
		// The key array is empty here, whereas the base DAO names APPEAL_SEQ_NUM; the list holds
		// both NAME and the split FIRST_NAME, MIDDLE_NAME, LAST_NAME and SUFFIX columns.
		super(DcAppealsCargo.class, "DC_APPEALS_A", 1,
				new String[] { },
				new String[] { "APPEAL_SEQ_NUM", "APPEAL_REC_BENEFITS_SW", "APPEAL_RECVD_DT", "APPEAL_SRC_CD",
						"APPEAL_STATE", "APPEAL_STATUS_CD", "APPEAL_SUBMISSION_DATE_FROM",
						"APPEAL_SUBMISSION_DATE_TO", "CASE_NUM", "DISPOSE_SW", "DOB", "FIRST_NAME", "GENDER",
						"INDV_ID", "LAST_NAME", "MIDDLE_NAME", "NAME", "SUFFIX", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
