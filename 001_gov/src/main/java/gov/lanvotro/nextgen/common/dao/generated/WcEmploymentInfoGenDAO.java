/*
 * Configures an FwTableDAO for WcEmploymentInfoCargo with a fixed table name, history type 0 and
 * key WORC_REFERRAL_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_EMPLOYMENT_INFO (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class WcEmploymentInfoGenDAO extends FwTableDAO<WcEmploymentInfoCargo>
{
	public WcEmploymentInfoGenDAO()
	{
		// The list is the key, INDV_ID and the audit fields. WcFamilyCompositionInfoGenDAO,
		// WcFinancialEduInfoGenDAO, WcHouseTransLegalInfoGenDAO and WcMedicalInfoGenDAO pass the
		// same six names.
		super(WcEmploymentInfoCargo.class, "WC_EMPLOYMENT_INFO", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
