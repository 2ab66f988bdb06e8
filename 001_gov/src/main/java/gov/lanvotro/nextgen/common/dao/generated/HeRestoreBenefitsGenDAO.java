/*
 * Ties HeRestoreBenefitsCargo to HE_RESTORE_BENEFITS by passing one fixed table description to
 * FwTableDAO, and adds no logic of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HE_RESTORE_BENEFITS (history type 0, key ROWID).
 */
public class HeRestoreBenefitsGenDAO extends FwTableDAO<HeRestoreBenefitsCargo>
{
	public HeRestoreBenefitsGenDAO()
	{
		// The key array is empty, which fits the class comment's ROWID key. The 14 column names
		// end with the four create and update stamp columns.
		super(HeRestoreBenefitsCargo.class, "HE_RESTORE_BENEFITS", 0,
				new String[] {  },
				new String[] { "ADM_SCHEDULED_DT", "CASE_NUM", "DECISION_DT", "FAIR_HEAR_NUMBER", "HEAR_OUTCOME_CD",
						"HEAR_REQ_DT", "INDV_ID", "PROGRAM_CD", "APPEAL_SEQ", "EDG_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
