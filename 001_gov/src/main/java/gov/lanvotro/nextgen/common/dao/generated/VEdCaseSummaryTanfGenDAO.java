/*
 * Binds table V_ED_CASE_SUMMARY_TANF to VEdCaseSummaryTanfCargo using only the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_CASE_SUMMARY_TANF (history type 0, key ROWID).
 */
public class VEdCaseSummaryTanfGenDAO extends FwTableDAO<VEdCaseSummaryTanfCargo>
{
	public VEdCaseSummaryTanfGenDAO()
	{
		// No key is passed, and T2_CASE_NUM and T2_EDG_TRACE_ID are plain columns, the same list
		// given for V_ED_CASE_SUMMARY_FMA and V_ED_CASE_SUMMARY_FS.
		super(VEdCaseSummaryTanfCargo.class, "V_ED_CASE_SUMMARY_TANF", 0,
				new String[] {  },
				new String[] { "T2_CASE_NUM", "T2_EDG_TRACE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
