/*
 * Configures an FwTableDAO over QcMeRsrcsCaseReadingCargo for QC_ME_RSRCS_CASE_READING_A with
 * history type 1 in a single superclass call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeRsrcsCaseReadingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table QC_ME_RSRCS_CASE_READING_A (history type 1, key ROWID).
 */
public class QcMeRsrcsCaseReadingAGenDAO extends FwTableDAO<QcMeRsrcsCaseReadingCargo>
{
	public QcMeRsrcsCaseReadingAGenDAO()
	{
		// The eight columns match those of the income case reading mappings: UNIVERSE_NUM and
		// VOID_SW, the audit columns, then UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(QcMeRsrcsCaseReadingCargo.class, "QC_ME_RSRCS_CASE_READING_A", 1,
				new String[] { },
				new String[] { "UNIVERSE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
