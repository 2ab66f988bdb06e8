/*
 * Ties CoMassRecipientCriteriaCargo to CO_MASS_RECIPIENT_CRITERIA_A by handing FwTableDAO constant
 * table metadata, with no other members.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassRecipientCriteriaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_MASS_RECIPIENT_CRITERIA_A (history type 1, key ROWID).
 */
public class CoMassRecipientCriteriaAGenDAO extends FwTableDAO<CoMassRecipientCriteriaCargo>
{
	public CoMassRecipientCriteriaAGenDAO()
	{
		// No key is given; the list mirrors CoMassRecipientCriteriaGenDAO's thirty entries,
		// keeping AGE_FROM beside AGE_TO, GENERATE_DT beside GENERATE_DT_TO and REPORT_DT beside
		// REPORT_DT_TO, and ending with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(CoMassRecipientCriteriaCargo.class, "CO_MASS_RECIPIENT_CRITERIA_A", 1,
				new String[] { },
				new String[] { "CRITERIA_SEQ_NUM", "ADDR_ZIP4", "ADDR_ZIP5", "AGE_FROM", "AGE_TO", "BLIND_DISABLED_SW",
						"COUNTY_CD_LIST", "CRITERIA_BEGIN_DT", "CRITERIA_END_DT", "CRITERIA_STATUS_CD", "DOC_ID",
						"EFF_BEGIN_DT", "GENDER_CD", "GENERATE_DT", "GENERATE_DT_TO", "MASS_RECIPIENT_SW",
						"MEDICARE_ENTITLEMENT_SW", "PGM_STATUS_CD", "PHONE_AVAILABLE_SW", "PROGRAM_CD",
						"REPORT_DT", "REPORT_DT_TO", "SCHOOL_ATTENDENCE_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
