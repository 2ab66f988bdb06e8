/*
 * Binds IN_BUYIN_TRANS_CD to InBuyinTransCdCargo with history type 1 and SEQUENCE_NUM as key, then
 * ties SEQUENCE_NUM to the sequence IN_BUYIN_TRANS_CD_1SQ, in the same way as the IN_BUYIN_SEND
 * DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BUYIN_TRANS_CD (history type 1, key SEQUENCE_NUM).
 */
public class InBuyinTransCdGenDAO extends FwTableDAO<InBuyinTransCdCargo>
{
	public InBuyinTransCdGenDAO()
	{
		// TRANS_CD_SEQ_NUM is a separate column from the key SEQUENCE_NUM; both appear in the
		// list.
		super(InBuyinTransCdCargo.class, "IN_BUYIN_TRANS_CD", 1,
				new String[] { "SEQUENCE_NUM" },
				new String[] { "TRANS_CD_SEQ_NUM", "AGENCY_CD", "BENEFIT_MONTH", "BILLING_END_DT", "BILLING_START_DT",
						"CASE_NUM", "CLIENT_ID", "DOB_DT", "EDG_NUM", "FIRST_NAME", "GENDER", "LAST_NAME",
						"MEDICARE_CLAIM_NUMBER", "MEDICARE_PART", "MIDDLE_INITIAL", "PRIOR_MA", "PROCESS_SW",
						"SEQUENCE_NUM", "SSI_END_DT", "SSI_START_DT", "SSN", "STATUS_CD", "TYPE_OF_ASSISTANCE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
		// The sequence name is the table name plus _1SQ, as in InBuyinSendGenDAO; renaming the
		// table does not rename the sequence here.
		sequence("SEQUENCE_NUM", "IN_BUYIN_TRANS_CD_1SQ");
	}
}
