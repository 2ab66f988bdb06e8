/*
 * Maps BI_SUSPENSE_TRIGGER rows onto BiSuspenseTriggerCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_SUSPENSE_TRIGGER (history type 0, key ROWID).
 */
public class BiSuspenseTriggerGenDAO extends FwTableDAO<BiSuspenseTriggerCargo>
{
	public BiSuspenseTriggerGenDAO()
	{
		// The key array is empty. BENEFIT_MONTH, CASE_NUM, EDG_NUM and PROGRAM_CD are plain
		// columns and are not passed as a key.
		super(BiSuspenseTriggerCargo.class, "BI_SUSPENSE_TRIGGER", 0,
				new String[] {  },
				new String[] { "BENEFIT_MONTH", "CASE_NUM", "EDG_NUM", "PROGRAM_CD", "SUSPENSE_RELEASE_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
