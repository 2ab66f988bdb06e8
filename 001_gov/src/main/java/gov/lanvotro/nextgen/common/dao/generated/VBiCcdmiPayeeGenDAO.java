/*
 * Configures the FwTableDAO base for V_BI_CCDMI_PAYEE rows in VBiCcdmiPayeeCargo. The table name,
 * history type, key and a 54-name column list all go through one constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_CCDMI_PAYEE (history type 0, key PROVIDER_ID).
 */
public class VBiCcdmiPayeeGenDAO extends FwTableDAO<VBiCcdmiPayeeCargo>
{
	/**
	 * Takes no arguments, so each instance is set up with the same literal values.
	 */
	public VBiCcdmiPayeeGenDAO()
	{
		// PROVIDER_ID is the only key; T1_PROVIDER_ID, CASE_NUM and T1_CASE_NUM are separate
		// ordinary columns, and the four audit columns close the list.
		super(VBiCcdmiPayeeCargo.class, "V_BI_CCDMI_PAYEE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ACCESSIBILITY_DT", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "AMOUNT_BILLED",
						"BEN_BEGIN_DT", "BEN_END_DT", "BENEFIT_MONTH", "BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD",
						"CASE_NUM", "CCDMI_NUM", "COMMENTS", "COPAY_APPLIED_AMT", "COUNT_OF_CG_ADULTS",
						"COUNT_OF_CG_CHILD", "INDV_ID", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"MAIL_ADDR_ORG_NAME", "MANUAL_ISSUANCE_SW", "PAY_CARE_TAKER_SW", "PAYEE_CD",
						"PAYEE_FIRST_NAME", "PAYEE_LAST_NAME", "PAYEE_MID_NAME", "PAYEE_PREFIX_NAME",
						"PAYEE_SUFIX_NAME", "PROGRAM_CD", "PROVIDER_RECOUPMENT_AMT", "REASON_CD", "RECOUPMENT_AMT",
						"STATE_MAX_RATE", "STATUS_CD", "T1_BENEFIT_NUM", "T1_CASE_NUM", "T1_EDG_NUM",
						"T1_PROVIDER_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
