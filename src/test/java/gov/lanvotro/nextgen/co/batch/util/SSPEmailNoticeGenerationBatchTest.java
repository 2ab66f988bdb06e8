/*
 * Seeds notice requests for three cases plus portal users and their e-mail settings. It then runs
 * the batch's begin and complete steps by name through CoMainRun.call and reads which requests
 * landed in the portal queue table. Each left-out request differs from the queued ones in one
 * condition, so the two expected rows show which condition excluded the rest.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * SSPEmailNoticeGenerationBatch through the steps its main() takes before it leaves the JVM (begin, complete of job
 * CO-SSPEM-DLY): SSP_ENOTICE_PRINT queues for the portal each notice printed on the as-of date of a
 * case whose portal user takes e-mail notices at a verified address.
 */
public class SSPEmailNoticeGenerationBatchTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void noticesOfTheDayForEmailCasesAreQueued() throws Exception {
        // Case 3313501 has two printed requests: 331351 on the as-of day and 331354 the day
        // before, so only 331351 is expected in the queue.
        CoRequestRows.delete("CASE_NUM BETWEEN 3313501 AND 3313503");
        update("DELETE FROM CP_ENOTICE_DETAIL WHERE USER_ID LIKE 'U3135%'");
        update("DELETE FROM CP_USER_EMAIL_DETAIL WHERE USER_ID LIKE 'U3135%'");
        update("DELETE FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM BETWEEN '3313501' AND '3313503'");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T1_DOC_ID, T2_CO_REQ_SEQ, HISTORY_SW, PRINT_DT) VALUES (3313501, 'NDHCMNN22', 331351, 'Y', DATE '2024-03-31'),"
                + " (3313502, 'NDHCMNN22', 331352, 'Y', DATE '2024-03-31'), (3313503, 'NDHCMNN22', 331353, 'Y', DATE '2024-03-31'), (3313501, 'NDHCMNN22', 331354, 'Y', DATE '2024-03-30')");
        // User U31353 has EMAIL_SW N, so case 3313503 is left out even though all three addresses
        // below are verified.
        update("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, EMAIL_SW) VALUES ('U31351', '3313501', 'Y'), ('U31352', '3313502', 'Y'),"
                + " ('U31353', '3313503', 'N')");
        update("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, VERIFIED_SW) VALUES ('U31351', 'Y'), ('U31352', 'Y'), ('U31353', 'Y')");
        CoMainRun.asOf("CO-SSPEM-DLY", "03/31/2024");

        SSPEmailNoticeGenerationBatch batch = new SSPEmailNoticeGenerationBatch();
        // begin gets the job id that asOf set, and complete is called only after begin.
        CoMainRun.call(batch, "begin", "CO-SSPEM-DLY", true);
        CoMainRun.call(batch, "complete");

        // Queued rows come back with PROCESS_SW N, ordered by request number.
        assertEquals(Arrays.asList("3313501:331351:N", "3313502:331352:N"), rows("SELECT CASE_NUM, CO_REQ_SEQ_NUM, PROCESS_SW"
                + " FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM BETWEEN '3313501' AND '3313503' ORDER BY CO_REQ_SEQ_NUM"));
    }
}
