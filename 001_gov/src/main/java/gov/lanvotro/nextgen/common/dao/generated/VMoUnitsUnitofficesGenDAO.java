/*
 * Maps VMoUnitsUnitofficesCargo onto V_MO_UNITS_UNITOFFICES as a configuration-only subclass of
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitofficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_UNITS_UNITOFFICES (history type 0, key ROWID).
 */
public class VMoUnitsUnitofficesGenDAO extends FwTableDAO<VMoUnitsUnitofficesCargo>
{
	public VMoUnitsUnitofficesGenDAO()
	{
		// There is no key column. The six columns are OFFICE_NUM and T1_UNIT_NUM plus the four
		// audit columns, the same list VMoUnitsUofficesUapptsGenDAO passes.
		super(VMoUnitsUnitofficesCargo.class, "V_MO_UNITS_UNITOFFICES", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "T1_UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
