/*
 * Ties DcIndvCargo to DC_INDV_A through FwTableDAO, set up only by its constructor. Its 61-column
 * list is the same as DcIndvGenDAO's and in the same order, and both use DcIndvCargo. They differ
 * in the table name and in the first array: DcIndvGenDAO names INDV_ID there, while this class
 * leaves it empty.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_A (history type 1, key ROWID).
 */
public class DcIndvAGenDAO extends FwTableDAO<DcIndvCargo>
{
	public DcIndvAGenDAO()
	{
		// ROWID is listed as an ordinary column between RACE_OTH and SSN_STRING, and the list ends
		// with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcIndvCargo.class, "DC_INDV_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "ADDRESS", "ADOPTION_SW", "AGE", "ALIAS_NAME", "AUDIT_USER_ID", "AUTH_REP_SW",
						"BEN_CAP_EXEMP", "BILLING_NUMBER", "CITIZENSHIP_VRF", "CLAIMED_SSN", "CONCEPTION_MONTH",
						"DEATH_DT", "DECEASED_DT_VRF_CD", "DELETE_SW", "DOB", "DOB_DT", "DOB_VRF_CD", "ENT_REC_NO",
						"EPC_SW", "ES100_SW", "ESTIMATED_DOB_SW", "ETHINICITY_OTH", "ETHNICITY_CD",
						"FILE_CLEARANCE_DT", "FILE_CLEARANCE_SW", "FIRST_NAME", "GENDER_CD", "IDENTITY_VRF",
						"INACTIVE_IND", "LAST_NAME", "LEGAL_GUARDIAN_SW", "MARITAL_STATUS", "MEM_ID_NUM",
						"MEM_REC_NO", "MERGE_SEPARATE_IND", "MID_NAME", "NAME", "POWER_OF_ATT_SW",
						"PREF_SPOKEN_LANG_CD", "PREF_WRITTEN_LANG_CD", "PREFIX_NAME", "RACE_CD", "RACE_OTH",
						"ROWID", "SSN_STRING", "SRC_CODE", "SS_DATA_CHANGED", "SS_DISPLAY_MESSAGE",
						"SSA_VALIDATION_SW", "SSA_VRF_CD", "SSN", "SSN_VRF_CD", "SUFX_NAME", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
