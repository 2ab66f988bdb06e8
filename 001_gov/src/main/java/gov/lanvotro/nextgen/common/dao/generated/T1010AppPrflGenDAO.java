/*
 * Configures FwTableDAO for T1010AppPrflCargo with a constructor that passes the longest column
 * list in these DAOs. No other members are defined, so every table operation is inherited from
 * FwTableDAO unchanged.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1010AppPrflCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1010_APP_PRFL (history type 0, key INDV_SEQ_NUM).
 */
public class T1010AppPrflGenDAO extends FwTableDAO<T1010AppPrflCargo>
{
	public T1010AppPrflGenDAO()
	{
		// Fifty columns are listed: the key INDV_SEQ_NUM, APP_NUM, then 44 names ending in _RESP,
		// 16 of which begin with SU_CST_, then the four create/update audit columns. A name added
		// or removed here changes that count of 50.
		super(T1010AppPrflCargo.class, "T1010_APP_PRFL", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "ASSOCIATION_FEE_RESP", "BNFT_DABL_RESP", "BNFT_DIVND_RESP",
						"BNFT_UEMPL_RESP", "BNFT_VET_RESP", "CHLD_SPRT_PAY_RESP", "DABL_RESP", "DPND_CARE_RESP",
						"DRUG_FELN_RESP", "EMPL_RESP", "INCM_INT_RESP", "JOB_IKND_RESP", "MED_EXP_RESP",
						"MED_MEDCR_RESP", "MIL_ALLOT_RESP", "MONY_OTHR_RESP", "OTHR_INCM_RENTL_RESP",
						"OTHR_INCM_RESP", "OTHR_SRC_RESP", "PAY_RMR_BRD_RESP", "PNSN_RETR_RESP",
						"RMR_BRD_INC_RESP", "SELF_EMPL_RESP", "SHLT_CST_RESP", "SU_CST_ASES_RESP",
						"SU_CST_ELEC_RESP", "SU_CST_FUEL_RESP", "SU_CST_GAS_RESP", "SU_CST_HOME_RESP",
						"SU_CST_ISTL_RESP", "SU_CST_LPGAS_RESP", "SU_CST_MBL_RESP", "SU_CST_MTGE_RESP",
						"SU_CST_OTHR_RESP", "SU_CST_PHN_RESP", "SU_CST_RENT_RESP", "SU_CST_SWR_RESP",
						"SU_CST_TAX_RESP", "SU_CST_TRSH_RESP", "SU_CST_WTR_RESP", "TRB_TANF_RESP",
						"UNOCC_HOME_PAYMT_RESP", "UTIL_EXP_RESP", "WORK_COMP_RESP", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
