/*
 * Configures the FwTableDAO base for V_BI_EMERGENCY_ASSIST_PAYEE rows in
 * VBiEmergencyAssistPayeeCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiEmergencyAssistPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_EMERGENCY_ASSIST_PAYEE (history type 0, key PROVIDER_ID).
 */
public class VBiEmergencyAssistPayeeGenDAO extends FwTableDAO<VBiEmergencyAssistPayeeCargo>
{
	/**
	 * Takes no arguments, so the mapping is fixed at construction.
	 */
	public VBiEmergencyAssistPayeeGenDAO()
	{
		// PROVIDER_ID is the only key in a 34-name list that, unlike the other payee DAOs beside
		// it, has no ADDR_ or PAYEE_ name columns; identifiers carry the T2_ prefix, as in
		// VBiCssPayeeGenDAO.
		super(VBiEmergencyAssistPayeeCargo.class, "V_BI_EMERGENCY_ASSIST_PAYEE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ACCESSIBILITY_DT", "AUTHORIZED_AMT", "BEN_BEGIN_DT", "BEN_END_DT",
						"BENEFIT_TYPE_CD", "CG_SIZE", "COMMENTS", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD",
						"ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT", "MAIL_ADDR_ORG_NAME",
						"MANUAL_ISSUANCE_SW", "ORIGINAL_BENEFIT_NUM", "PAYMENT_BEGIN_DT", "PAYMENT_END_DT",
						"PROGRAM_CD", "PRORATED_SW", "REASON_CD", "STATUS_CD", "STATUS_DT", "T1_BENEFIT_NUM",
						"T2_BENEFIT_NUM", "T2_CASE_NUM", "T2_EDG_NUM", "T2_INDV_ID", "TYPE_OF_ASSISTANCE_CD",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
