/*
 * Maps CV_DC_MCI_INDV_A rows to CvDcMciIndvCargo through FwTableDAO. CvDcMciIndvGenDAO shares this
 * cargo class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CV_DC_MCI_INDV_A (history type 1, key ROWID).
 */
public class CvDcMciIndvAGenDAO extends FwTableDAO<CvDcMciIndvCargo>
{
	/**
	 * Takes no arguments; all of its configuration is the literal values passed to super.
	 */
	public CvDcMciIndvAGenDAO()
	{
		// History type 1 with an empty key array. The column list matches that of CV_DC_MCI_INDV,
		// includes ROWID as a plain column, and ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(CvDcMciIndvCargo.class, "CV_DC_MCI_INDV_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "CC_CONVERT_DT", "CONVERSION_CD", "CREATE_SYSTEM_CD", "DEATH_DT",
						"DECEASED_DT_VRF_CD", "DOB_DT", "ETHNICITY_CD", "FIPS_CNTY_CD", "FIRST_NAME", "GENDER_CD",
						"INACTIVE_IND", "LAST_NAME", "MA_CONVERT_DT", "MC_CONVERT_DT", "ME_CONVERT_DT", "MID_NAME",
						"PREFIX_NAME", "RACE_CD", "ROWID", "SSN", "SUFX_NAME", "TW_CONVERT_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
