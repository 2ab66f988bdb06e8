/*
 * Maps the history table ED_INDV_PRA_DTLS_A onto EdIndvPraDtlsCargo, the row type
 * EdIndvPraDtlsGenDAO also uses, configuring FwTableDAO only through its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_PRA_DTLS_A (history type 1, key ROWID).
 */
public class EdIndvPraDtlsAGenDAO extends FwTableDAO<EdIndvPraDtlsCargo>
{
	/**
	 * Takes no arguments; each instance is set up with the same table, history type and column
	 * names.
	 */
	public EdIndvPraDtlsAGenDAO()
	{
		// 50 columns with an empty key array; 12 INDV_ resource amounts are matched by 12 SPS_
		// ones of the same kinds, from BURIAL to VEH, and the list is kept equal to the base DAO's
		// so both share the cargo.
		super(EdIndvPraDtlsCargo.class, "ED_INDV_PRA_DTLS_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CERTIFICATION_DT", "COMBINED_RSC_AMT", "IAA_AMT", "INDV_BURIAL_RSC_AMT",
						"INDV_ID", "INDV_LIFE_INS_RSC_AMT", "INDV_LIQ_RSC_AMT", "INDV_LIVE_STOCK_RSC_AMT",
						"INDV_LUMP_SUM_RSC_AMT", "INDV_MINERAL_RGHT_RSC_AMT", "INDV_OTHER_RSC_AMT",
						"INDV_PERS_PROP_RSC_AMT", "INDV_REAL_PROP_RSC_AMT", "INDV_TOTAL_CNTBL_RSC_AMT",
						"INDV_TRUST_RSC_AMT", "INDV_VEH_RSC_AMT", "MAX_PRA_STD_AMT", "MEDICAL_BEGIN_DT",
						"MIN_PRA_STD_AMT", "MMMNA_AMT", "OVERRIDE_CERTIFICATION_DT", "OVERRIDE_PRA_AMT",
						"OVERRIDE_REASON", "PRA_AMT", "PRA_DETERMINATION_DT", "PRA_ID", "PRA_STATUS",
						"RESOURCE_AS_OF_DT", "SPOUSAL_SHARE_RSC_AMT", "SPOUSE_INDV_ID", "SPS_BURIAL_RSC_AMT",
						"SPS_LIFE_INS_RSC_AMT", "SPS_LIQ_RSC_AMT", "SPS_LIVE_STOCK_RSC_AMT",
						"SPS_LUMP_SUM_RSC_AMT", "SPS_MINERAL_RGHT_RSC_AMT", "SPS_OTHER_RSC_AMT",
						"SPS_PERS_PROP_RSC_AMT", "SPS_REAL_PROP_RSC_AMT", "SPS_TOTAL_CNTBL_RSC_AMT",
						"SPS_TRUST_RSC_AMT", "SPS_VEH_RSC_AMT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
