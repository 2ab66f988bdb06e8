/*
 * Ties VAlEmployeeRoleCargo to V_AL_EMPLOYEE_ROLE by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRoleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_EMPLOYEE_ROLE (history type 0, key ROWID).
 */
public class VAlEmployeeRoleGenDAO extends FwTableDAO<VAlEmployeeRoleCargo>
{
	public VAlEmployeeRoleGenDAO()
	{
		// No key column is passed; the fourteen columns include EFF_BEGIN_DT and EFF_END_DT pairs
		// under the T1_, T2_ and T4_ prefixes.
		super(VAlEmployeeRoleCargo.class, "V_AL_EMPLOYEE_ROLE", 0,
				new String[] {  },
				new String[] { "EMP_ID", "REGION_CD", "ROLE_NAME", "T1_EFF_BEGIN_DT", "T1_EFF_END_DT", "T2_EFF_BEGIN_DT",
						"T2_EFF_END_DT", "T4_EFF_BEGIN_DT", "T4_EFF_END_DT", "UNIT_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
