/*
 * Maps VMoOfficesEmpofficesCargo onto V_MO_OFFICES_EMPOFFICES. The class only configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_OFFICES_EMPOFFICES (history type 0, key ROWID).
 */
public class VMoOfficesEmpofficesGenDAO extends FwTableDAO<VMoOfficesEmpofficesCargo>
{
	public VMoOfficesEmpofficesGenDAO()
	{
		// There are no key columns. The 11 columns include both T1_OFFICE_NUM and T2_OFFICE_NUM
		// and three switch columns: APP_SW, REDE_SW and VOID_SW.
		super(VMoOfficesEmpofficesCargo.class, "V_MO_OFFICES_EMPOFFICES", 0,
				new String[] {  },
				new String[] { "APP_SW", "EMP_ID", "OFFICE_NAME", "REDE_SW", "T1_OFFICE_NUM", "T2_OFFICE_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
