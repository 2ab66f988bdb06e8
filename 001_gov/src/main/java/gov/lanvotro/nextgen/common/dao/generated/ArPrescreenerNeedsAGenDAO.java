/*
 * Configures FwTableDAO for ArPrescreenerNeedsCargo rows under AR_PRESCREENER_NEEDS_A; only a
 * constructor is declared, and the cargo class is shared with ArPrescreenerNeedsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_PRESCREENER_NEEDS_A (history type 1, key ROWID).
 */
public class ArPrescreenerNeedsAGenDAO extends FwTableDAO<ArPrescreenerNeedsCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArPrescreenerNeedsAGenDAO()
	{
		// Twenty-one columns in the same order as AR_PRESCREENER_NEEDS, with an empty key array in
		// both; PRESCREENER_NEED_SEQ is an ordinary column, tenth in the list, not a key.
		super(ArPrescreenerNeedsCargo.class, "AR_PRESCREENER_NEEDS_A", 1,
				new String[] { },
				new String[] { "ADULT_DAY_CARE_SW", "ADULT_FOSTER_CARE_SW", "ALONE_EIGHT_HOUR_SW", "CAREGIVER_HOME_SW",
						"DIAGNOSIS_CODES", "HOME_ASSISTANCE_CODES", "INDV_ID", "MEDICAID_DISCHARGED_SW",
						"MEDICARE_SW", "PRESCREENER_NEED_SEQ", "SSI_DENIED_SW", "SUPERVISED_LEARNING_SW",
						"TEMPORARY_STAY_CD", "UNPAID_MEDICAL_BILLS_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
