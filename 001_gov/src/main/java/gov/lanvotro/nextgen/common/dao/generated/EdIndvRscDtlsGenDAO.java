/*
 * Maps ED_INDV_RSC_DTLS onto EdIndvRscDtlsCargo by passing FwTableDAO its table settings in the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_RSC_DTLS (history type 0, key RSC_SEQ_NUM).
 */
public class EdIndvRscDtlsGenDAO extends FwTableDAO<EdIndvRscDtlsCargo>
{
	public EdIndvRscDtlsGenDAO()
	{
		// 26 columns with RSC_SEQ_NUM as key and first entry; names such as RSC_AMT,
		// RSC_EXEMPT_AMT and RSC_TYPE_CD also appear in ED_INDV_PRA_RSC_DTLS, which uses the same
		// key name.
		super(EdIndvRscDtlsCargo.class, "ED_INDV_RSC_DTLS", 0,
				new String[] { "RSC_SEQ_NUM" },
				new String[] { "RSC_SEQ_NUM", "CASE_NUM", "CHAR_CD", "CNT_RSC_AMT", "COMMINGLED_SW", "DEEMED_SW",
						"DIVESTMENT_AMT", "EDG_TRACE_ID", "EXEMPTION_BEGIN_DT", "EXEMPTION_COUNT",
						"EXEMPTION_END_DT", "INDV_ID", "OWNED_PER", "PARENT_SPONSOR_DM_IND", "PRE_STRIKE_IND",
						"RSC_AMT", "RSC_CATEGORY_CD", "RSC_DESC_TEXT", "RSC_DETAIL_REF", "RSC_EXEMPT_AMT",
						"RSC_TYPE_CD", "TAMPERED_WITH_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
