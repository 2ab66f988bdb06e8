/*
 * Maps VMoEmployeeOfficeCargo onto V_MO_EMPLOYEE_OFFICE by handing FwTableDAO the name, history
 * type, key and column list. No other behaviour is added here.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMPLOYEE_OFFICE (history type 0, key OFFICE_NUM).
 */
public class VMoEmployeeOfficeGenDAO extends FwTableDAO<VMoEmployeeOfficeCargo>
{
	public VMoEmployeeOfficeGenDAO()
	{
		// Only OFFICE_NUM goes in the key array. PRIMARY_KEY, despite its name, is one of the 37
		// ordinary columns, and the T1, T2 and T3 prefixed names are separate columns, kept as
		// written.
		super(VMoEmployeeOfficeCargo.class, "V_MO_EMPLOYEE_OFFICE", 0,
				new String[] { "OFFICE_NUM" },
				new String[] { "OFFICE_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "EMP_ID", "EMP_NUM", "FIRST_NAME",
						"JOB_TITLE_CD", "LAST_NAME", "MID_NAME", "OFFICE_NAME", "PRI_OFFICE_NUM", "PRIMARY_KEY",
						"REGION_CD", "SUFX_NAME", "T1_EFF_BEGIN_DT", "T1_EFF_END_DT", "T1_PH_NUM", "T2_EFF_END_DT",
						"T2_PH_NUM", "T3_ADDR_LINE1", "T3_ADDR_LINE2", "T3_ADDR_LINE3", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
