/*
 * Binds the table ED_ELIG_UN_INC_DTLS to EdEligUnIncDtlsCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_UN_INC_DTLS (history type 0, key EDG_TRACE_ID).
 */
public class EdEligUnIncDtlsGenDAO extends FwTableDAO<EdEligUnIncDtlsCargo>
{
	public EdEligUnIncDtlsGenDAO()
	{
		// EDG_TRACE_ID is the only key and comes first. CASE_NUM and sixteen income amounts
		// follow, including GRS_UN_INC_AMT beside the individual amounts, then the four audit
		// columns, for twenty-two in all, with no history columns.
		super(EdEligUnIncDtlsCargo.class, "ED_ELIG_UN_INC_DTLS", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "CHLD_SUP_INC_AMT", "GRS_UN_INC_AMT", "IN_KIND_SM_INC_AMT",
						"OTHR_UN_INC_AMT", "RCA_GRANT_INC_AMT", "RR_RETIREMENT_INC_AMT", "RSDI_INC_AMT",
						"SSI_INC_AMT", "TANF_GRANT_INC_AMT", "UNEMPLOYMENT_INC_AMT", "VA_COMP_INC_AMT",
						"VA_DIC_INC_AMT", "VA_OTHR_INC_AMT", "VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT",
						"WORKERS_COMP_INC_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
