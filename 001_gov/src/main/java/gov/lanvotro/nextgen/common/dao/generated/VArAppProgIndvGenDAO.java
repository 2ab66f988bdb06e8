/*
 * Configures the FwTableDAO base for V_AR_APP_PROG_INDV rows in VArAppProgIndvCargo. The
 * constructor is the only member and takes no arguments, so every instance gets the same settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_PROG_INDV (history type 0, key T2_HISTORY_SEQ).
 */
public class VArAppProgIndvGenDAO extends FwTableDAO<VArAppProgIndvCargo>
{
	public VArAppProgIndvGenDAO()
	{
		// Only T2_HISTORY_SEQ is passed as a key; T3_HISTORY_SEQ and prefixed variants such as
		// T1_APP_NUM, T2_APP_NUM and T3_APP_NUM are separate plain columns among the 31 names.
		super(VArAppProgIndvCargo.class, "V_AR_APP_PROG_INDV", 0,
				new String[] { "T2_HISTORY_SEQ" },
				new String[] { "T2_HISTORY_SEQ", "AID_REQUEST_SW", "AUTHREP_FIRST_NAME", "AUTHREP_LAST_NAME",
						"AUTHREP_MID_NAME", "AUTHREP_SUFX_NAME", "DIVERSION_SW", "INDV_ID", "KINSHIP_CARE_SW",
						"LIHEAP_MONTHS", "MEDICAID_TYPE_CD", "PRIOR_CCAP_CD", "PROG_STATUS_DT",
						"SPECIFIC_CRISIS_SW", "T1_APP_NUM", "T1_EXPEDITED_SW", "T2_APP_NUM", "T2_ARCHIVE_DT",
						"T2_EXPEDITED_SW", "T2_PROGRAM_CD", "T2_REQUEST_DT", "T3_APP_NUM", "T3_HISTORY_SEQ",
						"T3_PRIOR_MEDICAID_CD", "T3_PROGRAM_CD", "T3_REQUEST_DT", "WAITLIST_SCREENING_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
