/*
 * Runs the generic trigger step CoCommonTrigger through the launcher twice. The first run names
 * CoCommonTriggerBatchDriver and must create NDTFMRN77 requests for the seeded individuals whose
 * disability review falls in the month after the batch date. The second run passes only pageSize
 * and must end with a non-zero status. The rows are checked after both runs, so they also show
 * that the failed run added nothing.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoCommonTrigger from the launcher: the generic trigger step runs the driver its job names, which
 * creates the requests of the job's doc ids (NDTFMRN77: individuals in MA or TANF whose disability
 * review falls in the next month); without a driver the step fails.
 */
public class CoCommonTriggerBatchletTest {

    @Test
    public void theNamedDriverCreatesTheRequestsOfTheJobsDocIds() throws Exception {
        // Shared BETWEEN ranges for the three seeded cases and individuals, used by every delete
        // and by the final query.
        String cases = " BETWEEN 9313001 AND 9313003";
        String indvs = " BETWEEN 9393001 AND 9393003";
        // Recipients are deleted through a subquery on CO_REQUEST_HISTORY, so this must run before
        // the next line removes those history rows.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_DISABILITY WHERE INDV_ID" + indvs);
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID" + indvs);
        // The first two review dates fall in the month after the batch date, one of them on that
        // month's last day, and the third a month later; only the first two should produce
        // requests.
        update("INSERT INTO DC_DISABILITY (INDV_ID, REVIEW_DT, HIST_NAV_IND) VALUES (9393001, '2092-04-15', 'S'), (9393002, '2092-04-30', 'S'),"
                + " (9393003, '2092-05-15', 'S')");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (9313001, 9393001, 'Y', 'S'),"
                + " (9313002, 9393002, 'Y', 'S'), (9313003, 9393003, 'Y', 'S')");
        // The programs are MA, TF and MA, so a TF case is picked as well as MA ones, while case
        // 9313003 is left out by its review date alone.
        update("INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD) VALUES (9313001, 9393001, 'MA'), (9313002, 9393002, 'TF'),"
                + " (9313003, 9393003, 'MA')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (9313001, 9393001, '2020-01-01'),"
                + " (9313002, 9393002, '2020-01-01'), (9313003, 9393003, '2020-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9393001, 'Gil', 'Grey'), (9393002, 'Hal', 'Hart'), (9393003, 'Ivy', 'Inch')");

        // coDriverName names the driver class the step runs; 0 is a completed run.
        assertEquals(0, start("CoCommonTrigger", "03/31/2092", "coDriverName=gov.lanvotro.nextgen.co.batch.util.CoCommonTriggerBatchDriver"));
        // Without coDriverName the step cannot pick a driver and the run ends with a non-zero
        // status; it runs after the first start, so any rows it added would break the exact list
        // asserted below.
        assertNotEquals(0, start("CoCommonTrigger", "03/31/2092", "pageSize=1"));

        // Each row joins the case, the doc id, PENDING_TRIG_SW 'B' and the recipient data
        // "case|First Last -indv", ordered by case, so case 9313003 must be absent.
        assertEquals(Arrays.asList("9313001:NDTFMRN77:B:9313001|Gil Grey -9393001", "9313002:NDTFMRN77:B:9313002|Hal Hart -9393002"),
                rows("SELECT H.CASE_NUM, DOC_ID, PENDING_TRIG_SW, RECIPIENT_DATA FROM CO_REQUEST_HISTORY H"
                        + " JOIN CO_REQUEST_RECIPIENTS R ON R.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM" + cases + " ORDER BY 1"));
    }
}
