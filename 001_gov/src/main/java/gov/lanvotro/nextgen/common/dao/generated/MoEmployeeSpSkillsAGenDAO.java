/*
 * Binds MoEmployeeSpSkillsCargo to the MO_EMPLOYEE_SP_SKILLS_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_SP_SKILLS_A (history type 1, key ROWID).
 */
public class MoEmployeeSpSkillsAGenDAO extends FwTableDAO<MoEmployeeSpSkillsCargo>
{
	public MoEmployeeSpSkillsAGenDAO()
	{
		// The column list, including ROWID and ARCHIVE_DT, matches MoEmployeeSpSkillsGenDAO with
		// the same cargo class; only the table name and the empty key array differ.
		super(MoEmployeeSpSkillsCargo.class, "MO_EMPLOYEE_SP_SKILLS_A", 1,
				new String[] { },
				new String[] { "SKILL_SEQ", "EMP_ID", "ROWID", "SKILL_BEGIN_DT", "SKILL_END_DT", "SPECIAL_SKILL_CD",
						"SPECIAL_SKILL_DESC", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
