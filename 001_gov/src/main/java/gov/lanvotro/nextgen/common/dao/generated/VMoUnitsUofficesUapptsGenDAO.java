/*
 * Maps VMoUnitsUofficesUapptsCargo onto V_MO_UNITS_UOFFICES_UAPPTS. Only the constructor is
 * declared, and it configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUofficesUapptsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_UNITS_UOFFICES_UAPPTS (history type 0, key ROWID).
 */
public class VMoUnitsUofficesUapptsGenDAO extends FwTableDAO<VMoUnitsUofficesUapptsCargo>
{
	public VMoUnitsUofficesUapptsGenDAO()
	{
		// The key array and columns match VMoUnitsUnitofficesGenDAO exactly. Only the cargo class
		// and the view name differ.
		super(VMoUnitsUofficesUapptsCargo.class, "V_MO_UNITS_UOFFICES_UAPPTS", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "T1_UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
