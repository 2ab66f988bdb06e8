/*
 * Configures FwTableDAO for RM_INDV so that RmIndvCargo objects map to its rows. No other members
 * are declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_INDV (history type 0, key ROWID).
 */
public class RmIndvGenDAO extends FwTableDAO<RmIndvCargo>
{
	public RmIndvGenDAO()
	{
		// No key column is named. The list carries the audit columns, then identity fields such as
		// the name parts, DOB_DT, SSN and CLAIMED_SSN, then INDV_ID with INDV_SEQ_NUM, and the
		// RMC_TRACK_ID/RMC_CHANGE_SEQ_NUM pair.
		super(RmIndvCargo.class, "RM_INDV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "ADD_NEW_INDV_SW", "BRIDGES_INDV_ID", "CLAIMED_SSN", "COMPLETION_STATUS_CD",
						"DEATH_DT", "DOB_DT", "ETHNICITY_CD", "FIRST_NAME", "GENDER_CD", "INACTIVE_IND",
						"INDIAN_TRIBE_CD", "INDV_EXISTS_IN_BRIDGES_SW", "INDV_ID", "INDV_SEQ_NUM", "LAST_NAME",
						"MID_NAME", "PREFIX_NAME", "RACE_CD", "REFUGEE_MINOR_SW", "RMC_CHANGE_SEQ_NUM",
						"RMC_TRACK_ID", "SAFE_DELIVERY_BABY_SW", "SSA_VALIDATION_SW", "SSA_VRF_CD", "SSN",
						"SUFX_NAME", "ZERO_TOLERANCE_SW" });
	}
}
