/*
 * Pairs BiMaIssuanceDetailsCargo with the history table BI_MA_ISSUANCE_DETAILS_A, passing no key
 * columns and reusing the cargo type and column list of BiMaIssuanceDetailsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaIssuanceDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_MA_ISSUANCE_DETAILS_A (history type 1, key ROWID).
 */
public class BiMaIssuanceDetailsAGenDAO extends FwTableDAO<BiMaIssuanceDetailsCargo>
{
	public BiMaIssuanceDetailsAGenDAO()
	{
		// This list matches BiMaIssuanceDetailsGenDAO's exactly and stops at HISTORY_SEQ. Unlike
		// the other history-type-1 DAOs alongside it, it has no ARCHIVE_DT entry.
		super(BiMaIssuanceDetailsCargo.class, "BI_MA_ISSUANCE_DETAILS_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "BENEFIT_BEG_DT", "BENEFIT_END_DT", "CG_STATUS_CD", "COE",
						"COVERAGE_GROUP", "EDG_NUM", "HIST_COE", "PAYMENT_BEG_DT", "TARGET_PERSON_ID",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
