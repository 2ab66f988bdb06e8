/*
 * Binds IN_CHILD_REF_CHILD_SEND to InChildRefChildSendCargo with history type 0 and
 * ABSENT_PARENT_SEQ_NUM as key, over a long list of a referred child's identity, alias, program
 * referral dates, closing reasons, court order and insurance fields. After the table setup the
 * constructor ties SEQ_NUM, a listed column that is not the key, to the sequence
 * IN_CHILD_REF_CHILD_SEND_1SQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_REF_CHILD_SEND (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class InChildRefChildSendGenDAO extends FwTableDAO<InChildRefChildSendCargo>
{
	public InChildRefChildSendGenDAO()
	{
		// Program-specific columns come in ME and TANF pairs, for referral start date, referral
		// stop date and closing reason.
		super(InChildRefChildSendCargo.class, "IN_CHILD_REF_CHILD_SEND", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "BORN_OUT_OF_WEDLOCK", "CASE_NUM", "CH_ALIAS_GIVEN_NAME",
						"CH_ALIAS_MIDDLE_NAME", "CH_ALIAS_SUFFIX", "CH_ALIAS_SURNAME", "CH_CLIENT_NUMBER",
						"CH_CLOSING_REASON_ME", "CH_CLOSING_REASON_TANF", "CH_DATE_OF_BIRTH", "CH_DATE_OF_DEATH",
						"CH_GIVEN_NAME", "CH_MIDDLE_NAME", "CH_PROGRAM_TYPE", "CH_REFERRAL_START_DATE_ME",
						"CH_REFERRAL_START_DATE_TANF", "CH_REFERRAL_STOP_DATE_ME", "CH_REFERRAL_STOP_DATE_TANF",
						"CH_RELATIONSHIP", "CH_SEX", "CH_SSN", "CH_SUFFIX", "CH_SURNAME", "CO_STATE",
						"COURT_ORDER", "CUSTODIAL_PARENT_ID", "HEALTH_INSURANCE", "IS_PATERNITY_AN_ISSUE",
						"POLICY_START_DATE", "POLICY_STOP_DATE", "RECORD_TYPE", "REFERRAL_NUMBER",
						"REFERRAL_SEQ_NUM", "REFERRAL_TIMESTAMP", "SEQ_NUM", "SPACES_CASE_NUMBER",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// The sequence number of a referred child (INSndChildSupportBOImpl inserts it as 0).
		sequence("SEQ_NUM", "IN_CHILD_REF_CHILD_SEND_1SQ");
	}
}
