/*
 * Configures an FwTableDAO over QaSampleRequestCargo for QA_SAMPLE_REQUEST and, after the
 * superclass setup, pairs its SAMPLE_ID key with the name QA_SAMPLE_REQUEST_0SQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_REQUEST (history type 0, key SAMPLE_ID).
 */
public class QaSampleRequestGenDAO extends FwTableDAO<QaSampleRequestCargo>
{
	public QaSampleRequestGenDAO()
	{
		// SAMPLE_ID alone is the key, while ROWID is listed as an ordinary entry next to the
		// selection switches, dollar ranges and sampling counters.
		super(QaSampleRequestCargo.class, "QA_SAMPLE_REQUEST", 0,
				new String[] { "SAMPLE_ID" },
				new String[] { "SAMPLE_ID", "ALL_CLAIMREASON_SELECTED_SW", "ALL_CLAIMSTATUS_SELECTED_SW",
						"ALL_CLAIMTYPE_SELECTED_SW", "ALL_COUNTY_SELECTED_SW", "ALL_WORKER_SELECTED_SW",
						"DOLLAR_AMT_CLAIM_FROM", "DOLLAR_AMT_CLAIM_TO", "DOLLAR_AMT_FROM", "DOLLAR_AMT_TO",
						"PROCESS_SW", "REQUEST_DT", "ROWID", "RUN_DT", "SAMPLE_TYPE_CD", "SAMPLE_YEAR_MONTH_DT",
						"SAMPLING_INTERVAL", "SAMPLING_SIZE", "SEQ_NUM_LAST_REC", "STARTING_NUMBER",
						"TOTAL_CASES_LEFT", "UNIVERSE_ID", "UNIVERSE_SIZE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
		// Comes after super because Java requires the superclass constructor to run first; it
		// links SAMPLE_ID with QA_SAMPLE_REQUEST_0SQ through the inherited sequence method.
		sequence("SAMPLE_ID", "QA_SAMPLE_REQUEST_0SQ");
	}
}
