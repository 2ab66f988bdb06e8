/*
 * Binds DC_TOA_IHFS_EXP_DETAILS_A to DcToaIhfsExpDetailsCargo, the cargo class also used for
 * DC_TOA_IHFS_EXP_DETAILS; FwTableDAO supplies all access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_IHFS_EXP_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaIhfsExpDetailsAGenDAO extends FwTableDAO<DcToaIhfsExpDetailsCargo>
{
	public DcToaIhfsExpDetailsAGenDAO()
	{
		// Unlike the other lists in these DAOs, this one ends with ARCHIVE_DT after HISTORY_SEQ.
		// IHFS_EXPENDITURE_SEQ_NUM leads it but is not passed in the empty first array, unlike in
		// DcToaIhfsExpDetailsGenDAO.
		super(DcToaIhfsExpDetailsCargo.class, "DC_TOA_IHFS_EXP_DETAILS_A", 1,
				new String[] { },
				new String[] { "IHFS_EXPENDITURE_SEQ_NUM", "ABILITY_PAY_EXCESS_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "EXPENDITURE_AMT", "HIST_NAV_IND", "IHFS_EXPENDITURE_TYPE_CD", "INDV_ID",
						"MONTHS_INTENDED_COVER", "PRE_TIERS_CAP_EXP_AMT", "PRE_TIERS_SRV_SUBSIDY_AMT",
						"RELATION_TO_DISABILITY_CD", "REPORT_DT", "TIMELY_SW", "VERIFICATION_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
