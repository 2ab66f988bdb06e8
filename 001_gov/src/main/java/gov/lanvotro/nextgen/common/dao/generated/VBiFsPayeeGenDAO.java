/*
 * Configures the FwTableDAO base for V_BI_FS_PAYEE rows in VBiFsPayeeCargo. It passes 62 column
 * names, the longest list among the payee DAOs beside it.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_FS_PAYEE (history type 0, key PROVIDER_ID).
 */
public class VBiFsPayeeGenDAO extends FwTableDAO<VBiFsPayeeCargo>
{
	/**
	 * Declares no parameters, so every instance carries the same settings.
	 */
	public VBiFsPayeeGenDAO()
	{
		// PROVIDER_ID is the key; T1_CREATE_USER_ID is a data column distinct from the audit
		// CREATE_USER_ID at the end, and LINKED_EDG_NUM sits beside T1_EDG_NUM as a separate
		// column.
		super(VBiFsPayeeCargo.class, "V_BI_FS_PAYEE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ACCESSIBILITY_DT", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "AUTHORIZED_AMT",
						"BEN_BEGIN_DT", "BEN_END_DT", "BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD", "CG_SIZE",
						"COMMENTS", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "EXPUNGED_AMT",
						"EXPUNGED_OFFSET_AMT", "EXPUNGED_REISSUED_DT", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD",
						"ISSUE_DT", "LINKED_EDG_NUM", "MAIL_ADDR_ORG_NAME", "MANUAL_ISSUANCE_SW", "OFFSET_AMT",
						"PAYEE_FIRST_NAME", "PAYEE_LAST_NAME", "PAYEE_MID_NAME", "PAYEE_PREFIX_NAME",
						"PAYEE_SUFIX_NAME", "PAYEE_TYPE_SW", "PAYMENT_BEGIN_DT", "PAYMENT_END_DT", "PROGRAM_CD",
						"PRORATED_SW", "REASON_CD", "RECOUPMENT_AMT", "STATUS_CD", "STATUS_DT", "T1_BENEFIT_NUM",
						"T1_BENEFIT_REC_LINK", "T1_CASE_NUM", "T1_CONVERSION_SW", "T1_CREATE_USER_ID",
						"T1_EDG_NUM", "T1_INDV_ID", "T2_BENEFIT_NUM", "TYPE_OF_ASSISTANCE_CD", "VOID_SW",
						"VOUCHER_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
