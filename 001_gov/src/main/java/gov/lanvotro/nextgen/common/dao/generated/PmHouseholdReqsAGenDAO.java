/*
 * Maps PM_HOUSEHOLD_REQS_A rows onto PmHouseholdReqsCargo, the same cargo type that
 * PmHouseholdReqsGenDAO uses for PM_HOUSEHOLD_REQS.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_HOUSEHOLD_REQS_A (history type 1, key ROWID).
 */
public class PmHouseholdReqsAGenDAO extends FwTableDAO<PmHouseholdReqsCargo>
{
	public PmHouseholdReqsAGenDAO()
	{
		// Passes the same history flag and columns as PmHouseholdReqsGenDAO, but with an empty key
		// array. UNIQUE_TRANS_ID and HISTORY_SEQ follow the audit columns.
		super(PmHouseholdReqsCargo.class, "PM_HOUSEHOLD_REQS_A", 1,
				new String[] { },
				new String[] { "PROVIDER_PERSON_SEQ_NUM", "EFF_BEGIN_DT", "PROVIDER_ID", "REQ_EXPIRATION_DT", "REQ_ID",
						"REQ_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
