/*
 * Maps VMoUnitsOfficesCargo onto V_MO_UNITS_OFFICES. There are no members beyond the configuring
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_UNITS_OFFICES (history type 0, key PM_EMP_ID).
 */
public class VMoUnitsOfficesGenDAO extends FwTableDAO<VMoUnitsOfficesCargo>
{
	public VMoUnitsOfficesGenDAO()
	{
		// PM_EMP_ID is the key, while SUP_EMP_ID is an ordinary column. There are ten columns in
		// all, the last four being audit columns.
		super(VMoUnitsOfficesCargo.class, "V_MO_UNITS_OFFICES", 0,
				new String[] { "PM_EMP_ID" },
				new String[] { "PM_EMP_ID", "OFFICE_NUM", "REGION_CD", "SUP_EMP_ID", "UNIT_NAME", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
