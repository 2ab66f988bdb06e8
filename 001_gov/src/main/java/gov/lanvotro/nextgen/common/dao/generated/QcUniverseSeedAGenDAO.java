/*
 * Configures an FwTableDAO over QcUniverseSeedCargo for QC_UNIVERSE_SEED_A with history type 1 and
 * an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table QC_UNIVERSE_SEED_A (history type 1, key ROWID).
 */
public class QcUniverseSeedAGenDAO extends FwTableDAO<QcUniverseSeedCargo>
{
	public QcUniverseSeedAGenDAO()
	{
		// The columns match the QC_UNIVERSE_SEED list: SEQ_NUM, the seed and sample-month range
		// fields, the audit columns, then UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(QcUniverseSeedCargo.class, "QC_UNIVERSE_SEED_A", 1,
				new String[] { },
				new String[] { "SEQ_NUM", "ACTIVE_IND", "MAX_REVIEW_NUM", "PROGRAM_CD", "QC_REGION_CD", "SAMPLE_MONTH",
						"SAMPLE_MONTH_END", "SAMPLE_MONTH_START", "SEED_NUM", "TYPE_OF_ASSISTANCE_CD", "UNIVERSE_TYPE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ",
						"ARCHIVE_DT" });
	}
}
