/*
 * Ties CiWorkScheduleCargo to CI_WORK_SCHEDULE with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiWorkScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_WORK_SCHEDULE (history type 0, key EMP_SEQ_NUM).
 */
public class CiWorkScheduleGenDAO extends FwTableDAO<CiWorkScheduleCargo>
{
	public CiWorkScheduleGenDAO()
	{
		// Keyed on EMP_SEQ_NUM, with EFF_BEGIN_DT, EFF_END_DT and MEMBER_ID; CiMemberWagesGenDAO
		// declares these same columns.
		super(CiWorkScheduleCargo.class, "CI_WORK_SCHEDULE", 0,
				new String[] { "EMP_SEQ_NUM" },
				new String[] { "EMP_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "MEMBER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
