/*
 * Maps ED_INDV_PRA_RSC_DTLS onto EdIndvPraRscDtlsCargo via a single FwTableDAO constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_PRA_RSC_DTLS (history type 0, key RSC_SEQ_NUM).
 */
public class EdIndvPraRscDtlsGenDAO extends FwTableDAO<EdIndvPraRscDtlsCargo>
{
	public EdIndvPraRscDtlsGenDAO()
	{
		// 16 columns led by the key RSC_SEQ_NUM; PRA_ID is a column name shared with
		// ED_INDV_PRA_DTLS.
		super(EdIndvPraRscDtlsCargo.class, "ED_INDV_PRA_RSC_DTLS", 0,
				new String[] { "RSC_SEQ_NUM" },
				new String[] { "RSC_SEQ_NUM", "CASE_NUM", "CNT_RSC_AMT", "EXEMPT_RSN_CD", "INDV_ID", "PRA_ID", "RSC_AMT",
						"RSC_CATEGORY_CD", "RSC_DESC_TEXT", "RSC_DETAIL_REF", "RSC_EXEMPT_AMT", "RSC_TYPE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
