package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_INC_DTLS (history type 0, key EDG_TRACE_ID, INDV_ID, SEQ_NUM: an EDG holds
 * a row per income of each individual, found by its individual and sequence number).
 */
public class EdIndvIncDtlsGenDAO extends FwTableDAO<EdIndvIncDtlsCargo>
{
	public EdIndvIncDtlsGenDAO()
	{
		super(EdIndvIncDtlsCargo.class, "ED_INDV_INC_DTLS", 0,
				new String[] { "EDG_TRACE_ID", "INDV_ID", "SEQ_NUM" },
				new String[] { "EDG_TRACE_ID", "ALLOW_AMT", "AMT", "AMT_PAID", "CASE_NUM", "CNTBL_AMT",
						"COUNT_CHILD_SUPP", "ELIG_INCM_DED_SW", "EXCL_AMT", "INC_CATEGORY_CD", "INC_DESC_TXT",
						"INDV_ID", "ONE_THIRD_RED", "SEQ_NUM", "TYPE_CD", "USER", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
