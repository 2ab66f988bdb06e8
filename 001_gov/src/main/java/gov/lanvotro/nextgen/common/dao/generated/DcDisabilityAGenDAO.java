/*
 * Gives access to DC_DISABILITY_A rows as DcDisabilityCargo objects. Every operation comes from
 * FwTableDAO, and only constant settings are supplied here.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DISABILITY_A (history type 0, key ROWID).
 */
public class DcDisabilityAGenDAO extends FwTableDAO<DcDisabilityCargo>
{
	public DcDisabilityAGenDAO()
	{
		// Passes 0, an empty first array and the same 48 column names as DcDisabilityGenDAO. The
		// four audit columns come first, and the list has no UNIQUE_TRANS_ID or HISTORY_SEQ,
		// unlike DcDisabilityAppInfoAGenDAO, which passes 1.
		super(DcDisabilityCargo.class, "DC_DISABILITY_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ANNUAL_REVIEW_REQUIRED_SW", "APP_NOTI15_APPEAL_REQ_DT", "CARETAKER_IN_HH_SW", "DET_BY_CD",
						"DET_STATUS_CD", "DIS_APPROVL_CD", "DIS_BLINDNESS_SW", "DIS_CRITERIA_CD",
						"DIS_INCAP_END_DT", "DIS_INCAP_START_DT", "DIS_START_DT", "DIS_START_DT_VRF_CD",
						"DIS_STATUS_CD", "DIS_VRF_CD", "DISABILITY_SEQ_NUM", "DISCOVERY_DT", "EAR_HIST_SW",
						"EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "INDV_PERM_INCAPACITATED_SW",
						"IS_INDV_MEDICALLY_FRAIL_SW", "MRT_APPROVED_SW", "MED_CONF_CD", "ONSET_DT", "PERM_TEMP_CD",
						"REPORT_DT", "REVIEW_DT", "SANFORD_TRADITIONAL_CARE", "SRT_STATUS_CD", "SS_DATA_CHANGED",
						"SS_DISPLAY_MESSAGE", "SSA_APP_NOTI_DEN_RTA_DT", "SSA_APPEAL_DT", "SSA_APPLN_DT",
						"SSI_APPL_DT", "SSI_SSDI_STATUS_CD", "SSI_SW", "TIMELY_SW", "TYPE_CD", "VERF_RECEIVED_DT",
						"VERIFICATION_CD", "VOID_SW", "VRF_APPEAL_RECV_DT" });
	}
}
