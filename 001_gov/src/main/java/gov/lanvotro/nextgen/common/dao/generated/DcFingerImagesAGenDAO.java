/*
 * Maps DcFingerImagesCargo to the DC_FINGER_IMAGES_A table. The constructor, the only member,
 * passes history type 1 and the column list to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFingerImagesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FINGER_IMAGES_A (history type 1, key ROWID).
 */
public class DcFingerImagesAGenDAO extends FwTableDAO<DcFingerImagesCargo>
{
	public DcFingerImagesAGenDAO()
	{
		// INDV_ID leads the 24 columns, but the key array is empty, so no column is named as key.
		// The list ends with the audit columns, UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcFingerImagesCargo.class, "DC_FINGER_IMAGES_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FINGER_IMAGE_DT", "FINGER_IMAGES_COOP_CD",
						"FINGER_PRINT_CD", "GOOD_CAUSE_FOR_NON_COOP_SW", "LSIS_IMAGE_MATCH_SW", "NAME",
						"NON_COOP_REASON_CD", "RECD_LSIS_SW", "REPORT_DT", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VERIFICATION_CD", "VOID_SW", "VUN_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
