/*
 * Configures FwTableDAO for DC_IVD_EMPLOYEE rows as DcIvdEmployeeCargo, and nothing beyond the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIvdEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_IVD_EMPLOYEE (history type 0, key IVD_EMPLOYEE_ID).
 */
public class DcIvdEmployeeGenDAO extends FwTableDAO<DcIvdEmployeeCargo>
{
	public DcIvdEmployeeGenDAO()
	{
		// IVD_EMPLOYEE_ID is both the only key and the only non-audit column.
		super(DcIvdEmployeeCargo.class, "DC_IVD_EMPLOYEE", 0,
				new String[] { "IVD_EMPLOYEE_ID" },
				new String[] { "IVD_EMPLOYEE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
