/*
 * Configures FwTableDAO for ArPriorityScreeningCargo rows under AR_PRIORITY_SCREENING_A; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_PRIORITY_SCREENING_A (history type 1, key ROWID).
 */
public class ArPriorityScreeningAGenDAO extends FwTableDAO<ArPriorityScreeningCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArPriorityScreeningAGenDAO()
	{
		// Twelve columns, the same as AR_PRIORITY_SCREENING, with an empty key array in both DAOs.
		super(ArPriorityScreeningCargo.class, "AR_PRIORITY_SCREENING_A", 1,
				new String[] { },
				new String[] { "APP_NUM", "HIST_NAV_IND", "INDV_ID", "PRIORITY_CD", "PRIORITY_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
