/*
 * Ties DcIndividualAlienCargo to DC_INDIVIDUAL_ALIEN_A through FwTableDAO, set up entirely by
 * constructor arguments. It shares that cargo class and an identical column list with
 * DcIndividualAlienGenDAO, so the two DAOs agree over one cargo only while both lists stay the
 * same.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDIVIDUAL_ALIEN_A (history type 1, key ROWID).
 */
public class DcIndividualAlienAGenDAO extends FwTableDAO<DcIndividualAlienCargo>
{
	public DcIndividualAlienAGenDAO()
	{
		// Passes 1, no key name and 41 columns. The list ends with UNIQUE_TRANS_ID and HISTORY_SEQ
		// and includes HIST_NAV_IND among its data columns.
		super(DcIndividualAlienCargo.class, "DC_INDIVIDUAL_ALIEN_A", 1,
				new String[] { },
				new String[] { "ALIEN_EMERGENCY_MEDICAL_SW", "ALIEN_TYPE_CD", "BATTERED_INDV_LIV_APART_CD",
						"CONTINUOUS_RES_DT", "DECISION_DT", "DHS_ID_SUBSTANTIALLY_REL_SW", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "GRANT_DT", "HAS_SPONSOR_SW", "HIST_NAV_IND",
						"HMONG_HIGHLAND_LOC_CD", "I551_NUM", "IMMIGRATION_STATUS_CD", "IMMIGRATION_STATUS_DT",
						"IMMIGRATION_STATUS_VRF_CD", "INDV_ID", "IS_INDV_QUALIFY40QUAR_SW", "ITIN_NUM",
						"LPRAPP_IMMGVISA_SW", "ORIGIN_COUNTRY_CD", "PASSPORT_NUM", "QUARTERS40_VRF_CD",
						"REGISTRATION_NUM", "REPORT_DT", "RES_VRF_CD", "SPONSOR_ORG_NAME_CD", "SPONSOR_TYPE_CD",
						"SPONSOR_VRF_CD", "TIMELY_SW", "US_ENTRY_DT", "US_ENTRY_DT_VRF_CD", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
