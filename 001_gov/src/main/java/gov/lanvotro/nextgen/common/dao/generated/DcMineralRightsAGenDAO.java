/*
 * Binds DcMineralRightsCargo to DC_MINERAL_RIGHTS_A through FwTableDAO, with setting 1 and an
 * empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MINERAL_RIGHTS_A (history type 1, key ROWID).
 */
public class DcMineralRightsAGenDAO extends FwTableDAO<DcMineralRightsCargo>
{
	public DcMineralRightsAGenDAO()
	{
		// Uses the same list as DcMineralRightsGenDAO. ARCHIVE_DT is placed at the end, after
		// HISTORY_SEQ, and SEQUENCE_NUM is listed but not passed as a key.
		super(DcMineralRightsCargo.class, "DC_MINERAL_RIGHTS_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "CHARACTERISTIC_CD", "CONASSIST_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "EQUITY_VALUE_AMT", "FINAL_DT", "HIST_NAV_IND", "INACCESS_REASON",
						"INACCESS_REVIEW_DT", "INDV_ID", "JOINTLY_OWNED_SW",
						"MINERAL_FMV_AMT", "MINERAL_RIGHTS_DESC", "MINERAL_VRF_CD", "REPORT_DT",
						"RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW", "TRANSFERRED_SW", "TYPE_CD",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
