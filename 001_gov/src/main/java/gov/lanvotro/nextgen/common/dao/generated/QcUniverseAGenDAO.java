/*
 * Configures an FwTableDAO over QcUniverseCargo for the QC_UNIVERSE_A table with history type 1,
 * passing an empty key array and the long universe column list to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table QC_UNIVERSE_A (history type 1, key ROWID).
 */
public class QcUniverseAGenDAO extends FwTableDAO<QcUniverseCargo>
{
	public QcUniverseAGenDAO()
	{
		// The list matches the QC_UNIVERSE list column for column: UNIVERSE_NUM, the ADDR_
		// columns, the case and unit fields, the audit columns, then UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT; UNIVERSE_NUM is not a key here, and a change to one list needs the same
		// change in the other to keep the shared cargo class consistent.
		super(QcUniverseCargo.class, "QC_UNIVERSE_A", 1,
				new String[] { },
				new String[] { "UNIVERSE_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "AID_TYPE", "APP_CASE_IND",
						"APP_NUM", "BENEFIT_AMT", "CASE_HEAD_FIRST_NAME", "CASE_HEAD_LAST_NAME", "CASE_NUM",
						"CG_SIZE", "COUNT_OF_CARE_TAKERS", "COUNT_OF_CHILDREN", "COUNTY_CD", "DENIAL_EFF_BEGIN_DT",
						"DORMANT_CASE_IND", "EDBC_RUN_DT", "EDG_NUM", "EDG_SIZE", "EDG_TRACE_ID", "EMP_FIRST_NAME",
						"EMP_ID", "EMP_LAST_NAME", "FAILURE_REASON", "MAIL_CD", "OFFICE_NUM", "PROGRAM_CD",
						"QC_REGION_CD", "QC_UNIT", "RECENT_BENEFIT_AMT", "RECOUP_IND", "REGION_CD",
						"REPLACEMENT_SW", "REVIEW_NUM", "SEQ_NUM", "STRATUM_CD", "TRANS_TYPE",
						"TYPE_OF_ASSISTANCE_CD", "UNIT_NAME", "UNIT_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
