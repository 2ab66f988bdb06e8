/*
 * Configures the FwTableDAO base for V_BI_SUPP_SERVICE_PAYEE rows in VBiSuppServicePayeeCargo,
 * with 57 column names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiSuppServicePayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_SUPP_SERVICE_PAYEE (history type 0, key PROVIDER_ID).
 */
public class VBiSuppServicePayeeGenDAO extends FwTableDAO<VBiSuppServicePayeeCargo>
{
	/**
	 * Declares no parameters, so each instance receives the same literal mapping.
	 */
	public VBiSuppServicePayeeGenDAO()
	{
		// PROVIDER_ID is the key; T1_CASE_NUM and T2_CASE_NUM are both listed as separate columns,
		// and REFERRED_TO_CD appears in this payee list but in none of the other payee DAOs beside
		// it.
		super(VBiSuppServicePayeeCargo.class, "V_BI_SUPP_SERVICE_PAYEE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ACCESSIBILITY_DT", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "AUTHORIZED_AMT",
						"BEN_BEGIN_DT", "BEN_END_DT", "BENEFIT_TYPE_CD", "CG_SIZE", "COMMENTS",
						"COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "EXPUNGED_AMT", "EXPUNGED_REISSUED_DT",
						"ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT", "MAIL_ADDR_ORG_NAME",
						"MANUAL_ISSUANCE_SW", "OFFSET_AMT", "ORIGINAL_BENEFIT_NUM", "PAYEE_FIRST_NAME",
						"PAYEE_LAST_NAME", "PAYEE_MID_NAME", "PAYEE_PREFIX_NAME", "PAYEE_SUFIX_NAME",
						"PAYMENT_BEGIN_DT", "PAYMENT_END_DT", "PROGRAM_CD", "PRORATED_SW", "REASON_CD",
						"RECOUPMENT_AMT", "REFERRED_TO_CD", "STATUS_CD", "STATUS_DT", "T1_BENEFIT_NUM",
						"T1_CASE_NUM", "T2_BENEFIT_NUM", "T2_CASE_NUM", "T2_EDG_NUM", "T2_INDV_ID",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
