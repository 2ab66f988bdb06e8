package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_SELF_EMP_INCOME (history type 0, key RMC_CHANGE_SEQ_NUM).
 */
public class RmSelfEmpIncomeGenDAO extends FwTableDAO<RmSelfEmpIncomeCargo>
{
	public RmSelfEmpIncomeGenDAO()
	{
		super(RmSelfEmpIncomeCargo.class, "RM_SELF_EMP_INCOME", 0,
				new String[] { "RMC_CHANGE_SEQ_NUM" },
				new String[] { "RMC_CHANGE_SEQ_NUM", "ACTION_CD", "CHNG_EFF_DT", "COMPLETION_STATUS_CD", "EXPENSE_AMT",
						"HOURS_WEEK", "INCOME_AMT", "INDV_ID", "RMC_TRACK_ID", "SELF_EMP_CONTINUE30_DAYS_SW",
						"SELF_EMP_INCOME_TYPE_CD", "SELF_EMP_SEQ_NUM", "SELF_EMP_START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
