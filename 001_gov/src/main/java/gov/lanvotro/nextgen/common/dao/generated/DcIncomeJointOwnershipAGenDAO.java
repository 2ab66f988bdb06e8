/*
 * Maps DcIncomeJointOwnershipCargo to its A table; all behaviour is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INCOME_JOINT_OWNERSHIP_A (history type 0, key ROWID).
 */
public class DcIncomeJointOwnershipAGenDAO extends FwTableDAO<DcIncomeJointOwnershipCargo>
{
	public DcIncomeJointOwnershipAGenDAO()
	{
		// Flag 0 and an empty key array. The 17 columns include ROWID as an ordinary name in ninth
		// place and end at UPDATE_DT, without UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcIncomeJointOwnershipCargo.class, "DC_INCOME_JOINT_OWNERSHIP_A", 0,
				new String[] { },
				new String[] { "JOINT_OWNER_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "HRS_WEEK_PERSON_PARTICIPATES",
						"INDV_ID", "JOINT_OWNERSHIP_EFF_BEGIN_DT", "ORG_OR_INDV_NAME", "OWNER_INDV_ID", "ROWID",
						"SELF_EMP_SEQ_NUM", "SHARE_OF_BUS_INCOME", "SHARE_OF_BUS_OWNERSHIP", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
