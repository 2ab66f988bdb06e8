package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * SSPReprintNoticeGenerationBatch through the steps its main() takes before it leaves the JVM (begin, complete of job
 * CO-SSPRE-DLY): SSP_NOTICE_REPRINT marks for a paper reprint each notice whose e-mail failed and
 * was asked again by the as-of date, and closes the portal request.
 */
public class SSPReprintNoticeGenerationBatchTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void failedEmailNoticesAreMarkedForReprint() throws Exception {
        update("DELETE FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM IN ('3313601', '3313602')");
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ IN (331361, 331362)");
        update("INSERT INTO CP_ENOTICE_ADHOC_REQ (REQUEST_SEQ_NUM, CASE_NUM, CO_REQ_SEQ_NUM, PROCESS_SW, REQ_DT) VALUES"
                + " (331361, '3313601', 331361, 'Y', DATE '2024-03-30'), (331362, '3313602', 331362, 'Y', DATE '2024-04-02')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, REPRINT_SW) VALUES (331361, 331361, 'N'), (331362, 331362, 'N')");
        CoMainRun.asOf("CO-SSPRE-DLY", "03/31/2024");

        SSPReprintNoticeGenerationBatch batch = new SSPReprintNoticeGenerationBatch();
        CoMainRun.call(batch, "begin", "CO-SSPRE-DLY", true);
        CoMainRun.call(batch, "complete");

        assertEquals(Arrays.asList("331361:Y", "331362:N"),
                rows("SELECT CO_REQ_SEQ, REPRINT_SW FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ IN (331361, 331362) ORDER BY 1"));
        assertEquals(Arrays.asList("3313601:N", "3313602:Y"),
                rows("SELECT CASE_NUM, PROCESS_SW FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM IN ('3313601', '3313602') ORDER BY 1"));
    }
}
