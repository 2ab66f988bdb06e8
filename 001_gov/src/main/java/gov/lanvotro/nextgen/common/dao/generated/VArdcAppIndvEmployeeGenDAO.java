/*
 * Configures the FwTableDAO base for V_ARDC_APP_INDV_EMPLOYEE, with VArdcAppIndvEmployeeCargo as
 * the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArdcAppIndvEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ARDC_APP_INDV_EMPLOYEE (history type 0, key T4_EMP_ID).
 */
public class VArdcAppIndvEmployeeGenDAO extends FwTableDAO<VArdcAppIndvEmployeeCargo>
{
	public VArdcAppIndvEmployeeGenDAO()
	{
		// Apart from the key T4_EMP_ID, only the four audit columns are listed, giving five names.
		super(VArdcAppIndvEmployeeCargo.class, "V_ARDC_APP_INDV_EMPLOYEE", 0,
				new String[] { "T4_EMP_ID" },
				new String[] { "T4_EMP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
