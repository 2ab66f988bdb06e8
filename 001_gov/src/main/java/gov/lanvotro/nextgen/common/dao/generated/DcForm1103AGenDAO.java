/*
 * Maps DcForm1103Cargo to its A table and inherits all behaviour from FwTableDAO; it differs from
 * DcForm1103GenDAO only in its constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1103Cargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FORM1103_A (history type 1, key ROWID).
 */
public class DcForm1103AGenDAO extends FwTableDAO<DcForm1103Cargo>
{
	public DcForm1103AGenDAO()
	{
		// Empty key array, flag 1, and 16 columns that start with INDV_ID and end with
		// HISTORY_SEQ.
		super(DcForm1103Cargo.class, "DC_FORM1103_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "BIRTH_CITY", "BIRTH_STATE_CD", "DOB_DT", "DOC_IN_POSSESSION_SW", "DOCUMENT_REVIEWED_CD",
						"EVAL_NAME", "EVAL_TITLE_CD", "GENDER_CD", "RELATIONSHIP_TO_PAYEE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
