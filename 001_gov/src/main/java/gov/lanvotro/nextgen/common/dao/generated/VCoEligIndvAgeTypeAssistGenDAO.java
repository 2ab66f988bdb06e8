/*
 * Sets up a FwTableDAO for VCoEligIndvAgeTypeAssistCargo rows of V_CO_ELIG_INDV_AGE_TYPE_ASSIST,
 * naming one key column and thirteen columns in all.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CO_ELIG_INDV_AGE_TYPE_ASSIST (history type 0, key EDG_TRACE_ID).
 */
public class VCoEligIndvAgeTypeAssistGenDAO extends FwTableDAO<VCoEligIndvAgeTypeAssistCargo>
{
	public VCoEligIndvAgeTypeAssistGenDAO()
	{
		// EDG_TRACE_ID appears in both arrays and comes first in the column list; the four create
		// and update columns close it, as in every DAO in this group.
		super(VCoEligIndvAgeTypeAssistCargo.class, "V_CO_ELIG_INDV_AGE_TYPE_ASSIST", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "DOB_DT", "EDG_NUM", "FIRST_NAME", "INDV_ID", "LAST_NAME",
						"MID_NAME", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
