/*
 * Maps CS_CASE_A rows to CsCaseCargo through FwTableDAO. CsCaseGenDAO uses this same cargo class
 * for CS_CASE.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CS_CASE_A (history type 1, key ROWID).
 */
public class CsCaseAGenDAO extends FwTableDAO<CsCaseCargo>
{
	public CsCaseAGenDAO()
	{
		// History type 1 with an empty key array. The column array matches the one in CsCaseGenDAO
		// entry for entry, so one cargo class fits both tables, and editing either list alone
		// makes them differ.
		super(CsCaseCargo.class, "CS_CASE_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "APP_CATEGORY_CHNG_SW", "APP_CATGRY_CD", "APP_RECD_DT", "CASE_STATUS_CD",
						"CASE_TRANSFER_SW", "CASE_TYPE_CD", "CONFIDENTIAL_CASE_SW", "DOCKET_NUM",
						"DOCKET_NUMBER_CHNG_SW", "EMP_ID", "EST_TYPE_CD", "GOOD_CAUSE_CD", "GOOD_CAUSE_DT",
						"NON_COOPERATION_SW", "PATERNITY_EXEMPT_SW", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
