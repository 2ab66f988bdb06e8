/*
 * Configures FwTableDAO for RM_OTHER_INCOME and its cargo RmOtherIncomeCargo. All behaviour is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_OTHER_INCOME (history type 0, key ROWID).
 */
public class RmOtherIncomeGenDAO extends FwTableDAO<RmOtherIncomeCargo>
{
	public RmOtherIncomeGenDAO()
	{
		// No key columns are given. After the audit columns come the income category, type,
		// frequency and projection-period fields, together with INDV_ID, OTHER_INCOME_SEQ_NUM and
		// the RMC_TRACK_ID/RMC_CHANGE_SEQ_NUM pair.
		super(RmOtherIncomeCargo.class, "RM_OTHER_INCOME", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "BEGIN_DT", "CHNG_EFF_DT", "COMPLETION_STATUS_CD", "INCOME_CATEGORY_CD",
						"INDV_ID", "OTHER_INCOME_SEQ_NUM", "OTHER_INCOME_TYPE_CD", "PAYMENT_FREQUENCY_CD",
						"PROJECTION_PERIOD_DAYS_CD", "PROJECTION_PERIOD_END_DT", "RMC_CHANGE_SEQ_NUM",
						"RMC_TRACK_ID", "UNEARNED_INCOME_TYPE_CD" });
	}
}
