/*
 * Binds table V_MO_EMP_EMPOFFICE to VMoEmpEmpofficeCargo through the FwTableDAO constructor alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMP_EMPOFFICE (history type 0, key T1_EMP_ID).
 */
public class VMoEmpEmpofficeGenDAO extends FwTableDAO<VMoEmpEmpofficeCargo>
{
	public VMoEmpEmpofficeGenDAO()
	{
		// T1_EMP_ID is the key, while USER_ID, OFFICE_NUM and UNIT_NUM are plain columns, listed
		// with the name, job title, fax and office end date fields before the create and update
		// fields.
		super(VMoEmpEmpofficeCargo.class, "V_MO_EMP_EMPOFFICE", 0,
				new String[] { "T1_EMP_ID" },
				new String[] { "T1_EMP_ID", "EMPLOYEE_TYPE_CD", "FAX_NUM", "FIRST_NAME", "JOB_TITLE_CD", "LAST_NAME",
						"MID_NAME", "OFFICE_END_DT", "OFFICE_NUM", "UNIT_NUM", "USER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
