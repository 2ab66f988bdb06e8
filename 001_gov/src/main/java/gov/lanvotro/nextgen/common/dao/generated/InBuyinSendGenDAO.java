/*
 * Binds IN_BUYIN_SEND to InBuyinSendCargo with history type 1 and SEQUENCE_NUM as key, then ties
 * that key column to the database sequence IN_BUYIN_SEND_1SQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BUYIN_SEND (history type 1, key SEQUENCE_NUM).
 */
public class InBuyinSendGenDAO extends FwTableDAO<InBuyinSendCargo>
{
	public InBuyinSendGenDAO()
	{
		// SEQUENCE_NUM sits mid-list; the key array, not list position, is what names it as the
		// key.
		super(InBuyinSendCargo.class, "IN_BUYIN_SEND", 1,
				new String[] { "SEQUENCE_NUM" },
				new String[] { "TRANS_CD_SEQ_NUM", "BENEFIT_MONTH", "DELETE_SW", "DOB_DT", "ELIGIBILITY_BEG_DT",
						"ELIGIBILITY_END_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "LAST_NAME",
						"MEDICARE_CLAIM_ID_SSCN", "MEDICARE_PART", "MIDDLE_NAME", "PROCESS_SW", "SEQUENCE_NUM",
						"SSN", "STATUS_CD", "TRANSACTION_CD", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
		// Runs after super because Java requires the superclass constructor first, so the table is
		// set up before the sequence is attached.
		sequence("SEQUENCE_NUM", "IN_BUYIN_SEND_1SQ");
	}
}
