/*
 * Binds InEdrsSendCargo to IN_EDRS_SEND by passing fixed table metadata to the FwTableDAO
 * constructor. The class holds no state of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEdrsSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EDRS_SEND (history type 0, key ALTID_TYPE_ID).
 */
public class InEdrsSendGenDAO extends FwTableDAO<InEdrsSendCargo>
{
	public InEdrsSendGenDAO()
	{
		// ALTID_TYPE_ID is the single key and the first of 41 columns. Each of the 13 OLD_ columns
		// pairs with an unprefixed column also in this list; for example, OLD_SSN pairs with SSN,
		// and OLD_ALTID_TYPE_ID pairs with the key itself.
		super(InEdrsSendCargo.class, "IN_EDRS_SEND", 0,
				new String[] { "ALTID_TYPE_ID" },
				new String[] { "ALTID_TYPE_ID", "ALIAS", "ALIAS2", "ALIAS3", "ALIAS4", "ALIAS5", "ALTID_ISSUE_COUNTRY",
						"ALTID_NUM", "CASE_NUM", "DECISION_DT", "DOB_DT", "EDRS_RESPONSE", "FIRST_NAME",
						"GENDER_CD", "INDV_ID", "LAST_NAME", "LOC_CD", "MIDDLE_INITIAL", "OFFENSE_CD", "OLD_ALIAS",
						"OLD_ALTID_ISSUE_COUNTRY", "OLD_ALTID_NUM", "OLD_ALTID_TYPE_ID", "OLD_DECISION_DT",
						"OLD_DOB_DT", "OLD_FIRST_NAME", "OLD_GENDER_CD", "OLD_LAST_NAME", "OLD_MIDDLE_INITIAL",
						"OLD_SSN", "OLD_START_DT", "OLD_SUFFIX", "PENALTY_LENGTH", "SSN", "START_DT", "SUFFIX",
						"TRANSACTION_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
