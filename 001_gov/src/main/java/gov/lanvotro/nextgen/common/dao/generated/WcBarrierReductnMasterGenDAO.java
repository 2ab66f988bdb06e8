/*
 * Configures an FwTableDAO for WcBarrierReductnMasterCargo with a fixed table name, history type
 * 0, key WORC_REFERRAL_SEQ_NUM and eleven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcBarrierReductnMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_BARRIER_REDUCTN_MASTER (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class WcBarrierReductnMasterGenDAO extends FwTableDAO<WcBarrierReductnMasterCargo>
{
	public WcBarrierReductnMasterGenDAO()
	{
		// Five outcome-code columns and INDV_ID sit between the key and the audit fields. The key
		// name matches WcEmploymentInfoGenDAO and WcMedicalInfoGenDAO, among others.
		super(WcBarrierReductnMasterCargo.class, "WC_BARRIER_REDUCTN_MASTER", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "EMPLOYMENT_OUTCOME_CD", "FAMILY_COMP_OUTCOME_CD",
						"FIN_EDUCATION_OUTCOME_CD", "HOUSE_TRANS_LEGAL_OUTCOME_CD", "INDV_ID",
						"MEDICAL_OUTCOME_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
