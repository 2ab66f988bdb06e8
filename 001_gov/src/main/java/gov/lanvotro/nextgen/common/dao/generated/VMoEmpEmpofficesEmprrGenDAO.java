/*
 * Binds table V_MO_EMP_EMPOFFICES_EMPRR to VMoEmpEmpofficesEmprrCargo, with FwTableDAO supplying
 * its data access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMP_EMPOFFICES_EMPRR (history type 0, key T1_EMP_ID).
 */
public class VMoEmpEmpofficesEmprrGenDAO extends FwTableDAO<VMoEmpEmpofficesEmprrCargo>
{
	public VMoEmpEmpofficesEmprrGenDAO()
	{
		// T1_EMP_ID is the single key, the same key as in VMoEmpEmpofficeGenDAO and
		// VMoEmpLangOfficesGenDAO. The data columns are five counters, the effective begin and end
		// dates, EXP_LVL_CD, and the office and unit numbers.
		super(VMoEmpEmpofficesEmprrCargo.class, "V_MO_EMP_EMPOFFICES_EMPRR", 0,
				new String[] { "T1_EMP_ID" },
				new String[] { "T1_EMP_ID", "ALERTS_COUNTER", "APP_COUNTER", "CASE_COUNTER", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXP_LVL_CD", "NEXT_CASE_COUNTER", "OFFICE_NUM", "SPL_COUNTER", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
