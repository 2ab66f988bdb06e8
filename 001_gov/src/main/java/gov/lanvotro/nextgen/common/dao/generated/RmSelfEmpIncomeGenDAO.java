/*
 * Configures FwTableDAO for RM_SELF_EMP_INCOME with RmSelfEmpIncomeCargo. The constructor is its
 * only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_SELF_EMP_INCOME (history type 0, key ROWID).
 */
public class RmSelfEmpIncomeGenDAO extends FwTableDAO<RmSelfEmpIncomeCargo>
{
	public RmSelfEmpIncomeGenDAO()
	{
		// The key array is empty. After the audit columns come INCOME_AMT, EXPENSE_AMT, HOURS_WEEK
		// and the start and change dates, plus INDV_ID, SELF_EMP_SEQ_NUM and the RMC_ pair.
		super(RmSelfEmpIncomeCargo.class, "RM_SELF_EMP_INCOME", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "CHNG_EFF_DT", "COMPLETION_STATUS_CD", "EXPENSE_AMT", "HOURS_WEEK",
						"INCOME_AMT", "INDV_ID", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID",
						"SELF_EMP_CONTINUE30_DAYS_SW", "SELF_EMP_INCOME_TYPE_CD", "SELF_EMP_SEQ_NUM",
						"SELF_EMP_START_DT" });
	}
}
