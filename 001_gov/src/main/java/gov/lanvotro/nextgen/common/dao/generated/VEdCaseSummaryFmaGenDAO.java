/*
 * Binds table V_ED_CASE_SUMMARY_FMA to VEdCaseSummaryFmaCargo using only the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFmaCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_CASE_SUMMARY_FMA (history type 0, key ROWID).
 */
public class VEdCaseSummaryFmaGenDAO extends FwTableDAO<VEdCaseSummaryFmaCargo>
{
	public VEdCaseSummaryFmaGenDAO()
	{
		// No key is passed, and T2_CASE_NUM and T2_EDG_TRACE_ID are plain columns, the same list
		// given for V_ED_CASE_SUMMARY_FS and V_ED_CASE_SUMMARY_TANF.
		super(VEdCaseSummaryFmaCargo.class, "V_ED_CASE_SUMMARY_FMA", 0,
				new String[] {  },
				new String[] { "T2_CASE_NUM", "T2_EDG_TRACE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
