/*
 * Binds table V_MO_EMP_LANG_OFFICES to VMoEmpLangOfficesCargo, inheriting its data access from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpLangOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMP_LANG_OFFICES (history type 0, key T1_EMP_ID).
 */
public class VMoEmpLangOfficesGenDAO extends FwTableDAO<VMoEmpLangOfficesCargo>
{
	public VMoEmpLangOfficesGenDAO()
	{
		// T1_EMP_ID is the only key, and EMP_NUM, EMP_LANG_CD and EFF_BEGIN_DT are plain columns.
		// The list also repeats the name, job title and unit fields found in
		// VMoEmpEmpofficeGenDAO.
		super(VMoEmpLangOfficesCargo.class, "V_MO_EMP_LANG_OFFICES", 0,
				new String[] { "T1_EMP_ID" },
				new String[] { "T1_EMP_ID", "EFF_BEGIN_DT", "EMP_LANG_CD", "EMP_NUM", "EXP_LVL_CD", "FIRST_NAME",
						"JOB_TITLE_CD", "LAST_NAME", "MID_NAME", "UNIT_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
