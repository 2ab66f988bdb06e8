/*
 * Pairs BiEbtDemographicTriggerCargo with BI_EBT_DEMOGRAPHIC_TRIGGER, using an empty key list and
 * eight columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDemographicTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_EBT_DEMOGRAPHIC_TRIGGER (history type 0, key ROWID).
 */
public class BiEbtDemographicTriggerGenDAO extends FwTableDAO<BiEbtDemographicTriggerCargo>
{
	public BiEbtDemographicTriggerGenDAO()
	{
		// CASE_NUM, INDV_ID, PROCESS_SW and TRIGGER_CD are listed ahead of the four create and
		// update audit columns.
		super(BiEbtDemographicTriggerCargo.class, "BI_EBT_DEMOGRAPHIC_TRIGGER", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "INDV_ID", "PROCESS_SW", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
