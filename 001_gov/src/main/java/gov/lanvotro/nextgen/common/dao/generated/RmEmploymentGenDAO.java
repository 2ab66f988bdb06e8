/*
 * Configures FwTableDAO for RM_EMPLOYMENT with RmEmploymentCargo. The constructor is the class's
 * only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmEmploymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_EMPLOYMENT (history type 0, key ROWID).
 */
public class RmEmploymentGenDAO extends FwTableDAO<RmEmploymentCargo>
{
	public RmEmploymentGenDAO()
	{
		// The key array is empty. After the audit columns come employer address, contact, strike
		// and projection-period fields, plus INDV_ID, EMP_SEQ_NUM and the
		// RMC_TRACK_ID/RMC_CHANGE_SEQ_NUM pair. The names are strings, so the compiler does not
		// check them.
		super(RmEmploymentCargo.class, "RM_EMPLOYMENT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "ADDR_CITY", "ADDR_LINE", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"COMPLETION_STATUS_CD", "CONTACT_PH_NUM", "CONTACT_TITLE", "EARNED_INCOME_TYPE_CD",
						"EMP_BEGIN_DT", "EMP_END_DT", "EMP_SEQ_NUM", "EMPLOYER_NAME", "INDV_ID", "JOB_TITLE",
						"LOST_EMPLOYMENT_SW", "ON_STRIKE_SW", "PAYMENT_FREQUENCY_CD", "PROJECTION_PERIOD_DAYS_CD",
						"PROJECTION_PERIOD_END_DT", "PROJECTION_PERIOD_START_DT", "RMC_CHANGE_SEQ_NUM",
						"RMC_TRACK_ID", "STRIKE_BEGIN_DT", "STRIKE_END_DT" });
	}
}
