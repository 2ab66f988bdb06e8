package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;

import java.util.List;

/**
 * The input every correspondence program reads, as the tests give it: the job's as-of date and
 * functional parameters (its FW_BATCH_PARAMETER_CONTROL row), and the run's summary report read back.
 */
final class CoProgramRun {

    private CoProgramRun() {
    }

    /**
     * Gives the job its as-of date (MM/dd/yyyy) and functional parameters, and clears its earlier
     * runs' records.
     */
    static void asOf(String jobId, String asOfDate, String... parameters) throws Exception {
        StringBuilder row = new StringBuilder(asOfDate);
        for (String parameter : parameters) {
            row.append('~').append(parameter);
        }
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) SELECT 'FW-GLOBL-DLY', DATE '2000-01-01', ?"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = 'FW-GLOBL-DLY')", asOfDate);
        update("DELETE FROM FW_BATCH_PARAMETER_CONTROL WHERE JOB_ID = ?", jobId);
        update("INSERT INTO FW_BATCH_PARAMETER_CONTROL (JOB_ID, PARM_EFFECTIVE_DT, PARAMETERS) VALUES (?, DATE '2000-01-01', ?)", jobId,
                row.toString());
        for (String table : new String[] { "FW_BATCH_RUN_CONTROL", "FW_BATCH_SUMMARY", "FW_BATCH_EXCEPTIONS" }) {
            update("DELETE FROM " + table + " WHERE JOB_ID = ?", jobId);
        }
    }

    /** The lines of the job's summary report. */
    static List<String> summary(String jobId) throws Exception {
        return rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ORDER BY RECORD_NUM", jobId);
    }
}
