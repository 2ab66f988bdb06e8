/*
 * Seeds three history details not yet marked for reprint and three processed ad hoc requests dated
 * the day before, the day of and the day after the as-of date. It then runs
 * SSPReprintNoticeGeneration and checks both tables.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * SSPReprintNoticeGeneration from the launcher: SSP_NOTICE_REPRINT marks for reprint the notices
 * asked again (after a failed e-mail) on or before the as-of date, and closes those requests.
 */
public class SSPReprintNoticeGenerationBatchletTest {

    @Test
    public void noticesAskedAgainByTheDateAreMarkedForReprint() throws Exception {
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ BETWEEN 930201 AND 930203");
        update("DELETE FROM CP_ENOTICE_ADHOC_REQ WHERE CO_REQ_SEQ_NUM BETWEEN 930201 AND 930203");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, REPRINT_SW) VALUES (930201, 'N'), (930202, 'N'), (930203, 'N')");
        // A 09:00 time on 2024-03-31 still counts as on the as-of date, while the 2024-04-01
        // request falls after it and must be left untouched.
        update("INSERT INTO CP_ENOTICE_ADHOC_REQ (CASE_NUM, CO_REQ_SEQ_NUM, PROCESS_SW, REQ_DT) VALUES"
                + " ('9302001', 930201, 'Y', '2024-03-30 09:00:00'), ('9302002', 930202, 'Y', '2024-03-31 09:00:00'),"
                + " ('9302003', 930203, 'Y', '2024-04-01 09:00:00')");

        assertEquals(0, start("SSPReprintNoticeGeneration", "03/31/2024"));

        // Only the detail of 930203, the request dated after the as-of date, keeps REPRINT_SW 'N'.
        assertEquals(Arrays.asList("930201:Y", "930202:Y", "930203:N"),
                rows("SELECT CO_REQ_SEQ, REPRINT_SW FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ BETWEEN 930201 AND 930203 ORDER BY 1"));
        // Closing a request turns PROCESS_SW from 'Y' to 'N'; 930203 keeps 'Y' because it was
        // skipped.
        assertEquals(Arrays.asList("930201:N", "930202:N", "930203:Y"),
                rows("SELECT CO_REQ_SEQ_NUM, PROCESS_SW FROM CP_ENOTICE_ADHOC_REQ WHERE CO_REQ_SEQ_NUM BETWEEN 930201 AND 930203 ORDER BY 1"));
    }
}
