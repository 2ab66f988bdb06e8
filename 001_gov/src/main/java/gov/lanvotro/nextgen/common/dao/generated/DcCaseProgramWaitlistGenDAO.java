/*
 * Maps DcCaseProgramWaitlistCargo onto DC_CASE_PROGRAM_WAITLIST, supplying only table
 * configuration to the generic DAO base.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_PROGRAM_WAITLIST (history type 0, key ROWID).
 */
public class DcCaseProgramWaitlistGenDAO extends FwTableDAO<DcCaseProgramWaitlistCargo>
{
	public DcCaseProgramWaitlistGenDAO()
	{
		// The key array is empty, although CASE_NUM is listed. The amount columns precede the
		// audit columns, and with history type 0 there is no HISTORY_SEQ.
		super(DcCaseProgramWaitlistCargo.class, "DC_CASE_PROGRAM_WAITLIST", 0,
				new String[] {  },
				new String[] { "BENEFIT_AMT", "CASE_NUM", "CHILD_SUPPORT_AMT", "CHILD_SUPPORT_DED_AMT", "EMP_AMT",
						"OTHER_DEDUCTION_AMT", "OTHER_INCOME_AMT", "SS_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
