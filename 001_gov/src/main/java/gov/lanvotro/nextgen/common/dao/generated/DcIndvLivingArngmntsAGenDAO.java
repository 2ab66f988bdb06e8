/*
 * Ties DcIndvLivingArngmntsCargo to DC_INDV_LIVING_ARNGMNTS_A through FwTableDAO, set up only by
 * its constructor. It passes the same cargo and 48 columns as DcIndvLivingArngmntsGenDAO. It
 * differs in the table name and in passing no key name, where that class passes PROVIDER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_LIVING_ARNGMNTS_A (history type 1, key ROWID).
 */
public class DcIndvLivingArngmntsAGenDAO extends FwTableDAO<DcIndvLivingArngmntsCargo>
{
	public DcIndvLivingArngmntsAGenDAO()
	{
		// The list holds both RETURN_HOME_DATE and RETURN_HOME_SW, and keeps NAME and INDV_ID as
		// plain columns. It ends with UNIQUE_TRANS_ID and HISTORY_SEQ, like the other lists passed
		// 1.
		super(DcIndvLivingArngmntsCargo.class, "DC_INDV_LIVING_ARNGMNTS_A", 1,
				new String[] { },
				new String[] { "PROVIDER_ID", "ABSENT_START_DT", "APPLIES_FOR_ALL_SW", "AUTH_RETAILER_FNS_SW",
						"BYPASS_SW", "DISCOVERY_DT", "DRUG_ALCH_TREAT_CTR_CD", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXP_LIV_ARNG_DAYS_SW", "FACILITY_PROVIDE_MEALS_SW", "FOSTER_CARE_EIGHTEEN_SW",
						"FOSTER_CARE_TYPE", "INDV_ID", "INPATIENT_PRISONER_SW", "INST_CERTIFIED_BY_STATE_CD",
						"INST_NON_PROFIT_SW", "INTERFACE_SW", "LA_TYPE_CD", "LA_TYPE_OT_CD",
						"LESS_THAN17_RESIDENTS_SW", "LIV_ARRG30_DAYS_SW", "MEDICAID_EIGHTEEN_SW",
						"MINOR_PARENT_TANF_VRF_CD", "NAME", "PEN_FACILITY_COUNTY", "PEN_FACILITY_TYPE",
						"PERSON_HOSPITALIZED_SW", "RECEIVE_HALF_MEALS_FRM_INST_SW", "RELOCATE_SW", "REPORT_DT",
						"RETURN_HOME_DATE", "RETURN_HOME_SW", "RETURN_PARENTS_HOME_SW", "RT_HOME_VRF_CD",
						"SS_DATA_CHANGED", "SS_DISPLAY_MESSAGE", "TEEN_PARENT_LIVING_CD", "TIMELY_SW",
						"VERF_RECEIVED_DT", "VOID_SW", "VRF_SRC_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
