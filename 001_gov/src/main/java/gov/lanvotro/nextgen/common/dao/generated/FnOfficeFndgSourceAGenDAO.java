/*
 * Maps the history table FN_OFFICE_FNDG_SOURCE_A onto FnOfficeFndgSourceCargo, which it shares
 * with the FN_OFFICE_FNDG_SOURCE mapping. That mapping's constructor passes the same column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table FN_OFFICE_FNDG_SOURCE_A (history type 1, key ROWID).
 */
public class FnOfficeFndgSourceAGenDAO extends FwTableDAO<FnOfficeFndgSourceCargo>
{
	public FnOfficeFndgSourceAGenDAO()
	{
		// FNDG_SOURCE_ID stays first even though no key is passed. The list closes with
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(FnOfficeFndgSourceCargo.class, "FN_OFFICE_FNDG_SOURCE_A", 1,
				new String[] { },
				new String[] { "FNDG_SOURCE_ID", "ALLOCN_TYPE_CD", "APRVL_STATUS_CD", "BUDGET_AMT", "COUNTY_CD",
						"EFF_BEGIN_DT", "FY_DT", "HIST_NAV_IND", "OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
