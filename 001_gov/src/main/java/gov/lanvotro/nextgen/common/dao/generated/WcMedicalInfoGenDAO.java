/*
 * Configures an FwTableDAO for WcMedicalInfoCargo with a fixed table name, history type 0, key
 * WORC_REFERRAL_SEQ_NUM and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcMedicalInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_MEDICAL_INFO (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class WcMedicalInfoGenDAO extends FwTableDAO<WcMedicalInfoCargo>
{
	public WcMedicalInfoGenDAO()
	{
		// The key comes first, then INDV_ID and the four audit fields.
		super(WcMedicalInfoCargo.class, "WC_MEDICAL_INFO", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
