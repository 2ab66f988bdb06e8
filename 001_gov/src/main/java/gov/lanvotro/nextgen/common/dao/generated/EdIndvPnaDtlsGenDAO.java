/*
 * Maps ED_INDV_PNA_DTLS onto EdIndvPnaDtlsCargo by handing FwTableDAO the table settings in one
 * super call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_PNA_DTLS (history type 0, key ROWID).
 */
public class EdIndvPnaDtlsGenDAO extends FwTableDAO<EdIndvPnaDtlsCargo>
{
	public EdIndvPnaDtlsGenDAO()
	{
		// 30 columns in alphabetical order up to WORKERS_COMP_INC_AMT, then the four audit
		// columns; no key column is passed, and TOT_INC_AMT is its own column beside the separate
		// income amounts.
		super(EdIndvPnaDtlsCargo.class, "ED_INDV_PNA_DTLS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHLD_SUP_INC_AMT", "EDG_TRACE_ID", "ERN_INC_AMT", "GRS_ERN_INC_AMT",
						"GRS_UN_INC_AMT", "IN_KIND_SM_INC_AMT", "INDV_ID", "NET_CNTBL_INC_AMT", "OTHR_UN_INC_AMT",
						"PNA_ALLOW_AMT", "PNA_SUPP_AMT", "POT_PNA_SUPP_AMT", "RCA_GRANT_INC_AMT",
						"RR_RETIREMENT_INC_AMT", "RSDI_INC_AMT", "SE_INC_AMT", "SSI_INC_AMT", "TANF_GRANT_INC_AMT",
						"TOT_INC_AMT", "VA_COMP_INC_AMT", "VA_DIC_INC_AMT", "VA_OTHR_INC_AMT",
						"VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
