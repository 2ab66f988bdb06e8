/*
 * Binds table V_MO_EMP_OFF_LANG_PROG_SKILLS to VMoEmpOffLangProgSkillsCargo through a single
 * FwTableDAO constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpOffLangProgSkillsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMP_OFF_LANG_PROG_SKILLS (history type 0, key ROWID).
 */
public class VMoEmpOffLangProgSkillsGenDAO extends FwTableDAO<VMoEmpOffLangProgSkillsCargo>
{
	public VMoEmpOffLangProgSkillsGenDAO()
	{
		// The key array is empty, and SPECIAL_SKILL_CD, T3_PROGRAM_CD and TYPE_OF_ASSISTANCE_CD
		// are the data columns before the create and update user and date fields.
		super(VMoEmpOffLangProgSkillsCargo.class, "V_MO_EMP_OFF_LANG_PROG_SKILLS", 0,
				new String[] {  },
				new String[] { "SPECIAL_SKILL_CD", "T3_PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
