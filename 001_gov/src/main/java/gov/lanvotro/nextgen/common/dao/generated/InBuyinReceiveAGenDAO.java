/*
 * Binds IN_BUYIN_RECEIVE_A to InBuyinReceiveCargo, the cargo InBuyinReceiveGenDAO uses for
 * IN_BUYIN_RECEIVE, over the same column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_BUYIN_RECEIVE_A (history type 0, key TRANS_CD_SEQ_NUM, HISTORY_SEQ).
 */
public class InBuyinReceiveAGenDAO extends FwTableDAO<InBuyinReceiveCargo>
{
	public InBuyinReceiveAGenDAO()
	{
		// Unlike every other _A DAO here, this passes history type 0 and a two-column key,
		// TRANS_CD_SEQ_NUM with HISTORY_SEQ, so rows sharing a TRANS_CD_SEQ_NUM are told apart by
		// HISTORY_SEQ.
		super(InBuyinReceiveCargo.class, "IN_BUYIN_RECEIVE_A", 0,
				new String[] { "TRANS_CD_SEQ_NUM", "HISTORY_SEQ" },
				new String[] { "TRANS_CD_SEQ_NUM", "BUYIN_PREMIUM_AMT", "CLIENT_ID", "DOB_DT", "FILE_CREATION_DT",
						"FIRST_NAME", "GENDER", "LAST_NAME", "RECORD_ID_CD", "SEQUENCE_NUM", "SSI_END_DT",
						"SSI_START_DT", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
