/*
 * Configures the FwTableDAO base for V_BI_LIHEAP_PAYEE rows in VBiLiheapPayeeCargo through one
 * constructor call that lists 61 column names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_LIHEAP_PAYEE (history type 0, key PROVIDER_ID).
 */
public class VBiLiheapPayeeGenDAO extends FwTableDAO<VBiLiheapPayeeCargo>
{
	/**
	 * Takes no arguments, so the settings are identical for every instance.
	 */
	public VBiLiheapPayeeGenDAO()
	{
		// Names differ from the sibling payee lists in places: this list has PAYEE_SUFX_NAME where
		// they have PAYEE_SUFIX_NAME, and it has no ADDR_ST_NUM_FRAC, BEN_BEGIN_DT or BEN_END_DT.
		// Check each name against this table rather than copying it from another payee DAO.
		super(VBiLiheapPayeeCargo.class, "V_BI_LIHEAP_PAYEE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ACCESSIBILITY_DT", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD",
						"ADDR_ZIP4", "ADDR_ZIP5", "AUTHORIZED_AMT", "BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD", "BILLING_NUM",
						"CASH_DISCOUNT_SW", "CLIENT_ACCNT_NUM", "COMMENTS", "COUNT_OF_CG_ADULTS",
						"COUNT_OF_CG_CHILD", "DELIVERY_DT", "EXPUNGED_AMT", "EXPUNGED_REISSUED_DT", "FISCAL_YEAR",
						"FUEL_TYPE", "INVOICE_NUM", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"MAIL_ADDR_ORG_NAME", "MANUAL_ISSUANCE_SW", "ORIGINAL_BENEFIT_NUM", "PAYEE_FIRST_NAME",
						"PAYEE_LAST_NAME", "PAYEE_MID_NAME", "PAYEE_PREFIX_NAME", "PAYEE_SUFX_NAME",
						"PAYEE_TYPE_SW", "PAYMENT_BEGIN_DT", "PAYMENT_END_DT", "PROGRAM_CD", "PRORATED_SW",
						"QUANTITY_OF_FUEL", "REASON_CD", "STATUS_CD", "STATUS_DT", "T1_BENEFIT_NUM",
						"T1_BENEFIT_REC_LINK", "T1_CASE_NUM", "T1_EDG_NUM", "T1_INDV_ID", "T2_BENEFIT_NUM",
						"TOTAL_AMT_BILLED", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
