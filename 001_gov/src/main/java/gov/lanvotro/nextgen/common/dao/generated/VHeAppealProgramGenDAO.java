/*
 * Binds table V_HE_APPEAL_PROGRAM to VHeAppealProgramCargo, and its only member is a constructor
 * that describes the table to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_HE_APPEAL_PROGRAM (history type 0, key ROWID).
 */
public class VHeAppealProgramGenDAO extends FwTableDAO<VHeAppealProgramCargo>
{
	public VHeAppealProgramGenDAO()
	{
		// The key array is empty, so APPEAL_ID, CASE_NUM and T1_APPEAL_GROUP_ID are passed as
		// ordinary columns among twelve data columns, which come before the create and update user
		// and date fields.
		super(VHeAppealProgramCargo.class, "V_HE_APPEAL_PROGRAM", 0,
				new String[] {  },
				new String[] { "APPEAL_DESCRIPTION", "APPEAL_ID", "APPEAL_PROGRAM_CD", "CASE_NUM", "DISPOSITION_CD",
						"DISPOSITION_DT", "HEARING_OFFICER_CD", "OTHER_PROG", "PROGRAM_TYPE_CD", "REGISTRATION_DT",
						"T1_APPEAL_GROUP_ID", "WORKER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
