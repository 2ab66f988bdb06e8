/*
 * Binds InEdSsiTriggerCargo to IN_ED_SSI_TRIGGER through FwTableDAO, using constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEdSsiTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ED_SSI_TRIGGER (history type 0, key ROWID).
 */
public class InEdSsiTriggerGenDAO extends FwTableDAO<InEdSsiTriggerCargo>
{
	public InEdSsiTriggerGenDAO()
	{
		// No key column is passed. The eight columns are four data columns followed by the four
		// CREATE_ and UPDATE_ columns.
		super(InEdSsiTriggerCargo.class, "IN_ED_SSI_TRIGGER", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "INDV_ID", "PROCESS_IND", "SSI_COVERAGE_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
