/*
 * Seeds five LIHEAP cases in fiscal year 2092 with program status rows, giving heads of household
 * and names only to the two expected picks. It runs CoNDLI103TriggerBatchDriver through main with
 * the job name, start, interval, notice count and year. It checks the requests with their year
 * parameter and one summary line.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoNDLI103TriggerBatchDriver from its main(): of the LIHEAP cases closed in the fiscal year given with a payment of
 * that year, every second from the second on (arguments start 1, interval 2) gets a random review
 * request (NDLI103) naming the year, up to the number of notices asked.
 */
public class CoNDLI103TriggerBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void sampledClosedCasesGetAReviewRequest() throws Exception {
        String cases = " BETWEEN 3310101 AND 3310105";
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM" + cases);
        update("DELETE FROM BI_LIHEAP_DETAIL WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (3310112, 3310114)");
        // Four cases have a non-'AC' status dated in February or March 2092, and 3310105 is 'AC'.
        update("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, PROG_STATUS_DT, HIST_NAV_IND) VALUES"
                + " (3310101, 'LI', 'TN', DATE '2092-02-01', 'S'), (3310102, 'LI', 'DN', DATE '2092-02-10', 'S'),"
                + " (3310103, 'LI', 'TN', DATE '2092-03-01', 'S'), (3310104, 'LI', 'TN', DATE '2092-03-05', 'S'),"
                + " (3310105, 'LI', 'AC', DATE '2092-03-05', 'S')");
        update("INSERT INTO BI_LIHEAP_DETAIL (CASE_NUM, FISCAL_YEAR) VALUES (3310101, '2092'), (3310102, '2092'), (3310103, '2092'),"
                + " (3310104, '2092'), (3310105, '2092')");
        // Only the cases expected to be picked get a head of household and a name, since recipient
        // data is checked only for them.
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3310102, 3310112), (3310104, 3310114)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3310112, 'BO', 'BEST'), (3310114, 'DI', 'DALE')");
        // The as-of date, the fiscal year rows and the year argument all use 2092.
        CoMainRun.asOf("CO-LI103-YLY", "03/31/2092");

        // The arguments are job name, start 1, interval 2, up to 5 notices and year 2092. Only two
        // cases are expected, so the count of 5 is never reached.
        CoNDLI103TriggerBatchDriver.main(new String[] { "CO-LI103-YLY", "1", "2", "5", "2092" });

        // The expected cases are the second and fourth of the four non-'AC' cases by case number,
        // which fits start 1 and interval 2. MISC_PARMS must hold the year 2092.
        assertEquals(Arrays.asList("3310102:NDLI103:B:2092:LI:3310102|BO BEST -3310112", "3310104:NDLI103:B:2092:LI:3310104|DI DALE -3310114"),
                rows("SELECT H.CASE_NUM, DOC_ID, PENDING_TRIG_SW, MISC_PARMS, PROGRAM_CD, RECIPIENT_DATA FROM CO_REQUEST_HISTORY H"
                        + " JOIN CO_REQUEST_RECIPIENTS R ON R.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM" + cases + " ORDER BY 1"));
        // This checks the summary line at index 3 for an exact match, so it depends on that line's
        // position, unlike the contains checks in the other tests.
        assertEquals("Number of Triggers inserted - 2", CoMainRun.summary("CO-LI103-YLY").get(3));
    }
}
