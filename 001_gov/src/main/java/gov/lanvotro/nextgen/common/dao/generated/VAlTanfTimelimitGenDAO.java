/*
 * Configures the FwTableDAO base for V_AL_TANF_TIMELIMIT rows in VAlTanfTimelimitCargo, with every
 * setting passed as a literal at construction.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlTanfTimelimitCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_TANF_TIMELIMIT (history type 0, key T1_INDV_ID).
 */
public class VAlTanfTimelimitGenDAO extends FwTableDAO<VAlTanfTimelimitCargo>
{
	public VAlTanfTimelimitGenDAO()
	{
		// T1_INDV_ID is the one key column and the first of thirteen names; the eight data columns
		// after it run alphabetically, and the four audit columns come last.
		super(VAlTanfTimelimitCargo.class, "V_AL_TANF_TIMELIMIT", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "ADJ_REASON_CD", "CASE_NUM", "GRP60_MONTH_TIMEDOUT_SW",
						"LIMITED_EXT_BEGIN_DT", "LIMITED_EXT_END_DT", "MAX_ALLOWABLE_MONTHS", "TIME_LIMIT_TYPE_CD",
						"TOTAL_MONTHS_USED", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
