/*
 * Maps ED_LTC_ELIG_DATES onto EdLtcEligDatesCargo by giving FwTableDAO a three-column key and 14
 * columns in one constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_LTC_ELIG_DATES (history type 0, key CASE_NUM, EDG_NUM, LTC_HISTORY_SEQ).
 */
public class EdLtcEligDatesGenDAO extends FwTableDAO<EdLtcEligDatesCargo>
{
	public EdLtcEligDatesGenDAO()
	{
		// The key columns open the list in key-array order; ELIGIBILITY_BEGIN_DT and
		// ELIGIBILITY_END_DT follow with EDBC_STATUS_CD and VOID_SW before the audit columns.
		super(EdLtcEligDatesCargo.class, "ED_LTC_ELIG_DATES", 0,
				new String[] { "CASE_NUM", "EDG_NUM", "LTC_HISTORY_SEQ" },
				new String[] { "CASE_NUM", "EDG_NUM", "LTC_HISTORY_SEQ", "DI_COMPLETED_SW", "EDBC_STATUS_CD",
						"ELIGIBILITY_BEGIN_DT", "ELIGIBILITY_END_DT", "PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
