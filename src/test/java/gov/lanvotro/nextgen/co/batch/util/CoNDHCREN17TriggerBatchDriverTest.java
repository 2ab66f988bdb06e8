/*
 * Seeds three Medicaid eligibility rows with heads of household and names, and sets a July as-of
 * date. Instead of main, it calls createCorrespondenceTriggers with the doc id between
 * CoMainRun.open and CoMainRun.close on the same job name. It checks the two resulting requests
 * and the summary count.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDHCREN17TriggerBatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): each Medicaid case
 * whose certification ends in the as-of month gets an NDHCREN17 request.
 */
public class CoNDHCREN17TriggerBatchDriverTest {

    @Test
    public void casesWhoseCertificationEndsGetTheirRequest() throws Exception {
        String cases = " IN (8632221, 8632222, 8632223)";
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633221, 8633222, 8633223)");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        // the third case's certification ends the month after
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CERT_END_DT) VALUES"
                + " (8632221, 1, 8632221, 'MA', 'A', 'N', '2019-07-31'), (8632222, 1, 8632222, 'MA', 'A', 'N', '2019-07-31'),"
                + " (8632223, 1, 8632223, 'MA', 'A', 'N', '2019-08-31')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8632221, 8633221, '2010-01-01'),"
                + " (8632222, 8633222, '2010-01-01'), (8632223, 8633223, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633221, 'DORA', 'HILL'), (8633222, 'EVAN', 'LAKE'),"
                + " (8633223, 'FAYE', 'MOOR')");
        // The month of 07/15/2019 ends on 07-31, so the two certifications ending 2019-07-31
        // qualify.
        CoProgramRun.asOf("CO-TRG17-DLY", "07/15/2019");

        // open gets the same job name used for asOf and summary, and the trigger call must come
        // between it and close.
        CoNDHCREN17TriggerBatchDriver program = CoMainRun.open(new CoNDHCREN17TriggerBatchDriver(), "CO-TRG17-DLY");
        // The doc id passed here is the DOC_ID expected on each history row, and a return of 0 is
        // expected.
        assertEquals(0, program.createCorrespondenceTriggers("NDHCREN17"));
        CoMainRun.close(program);

        assertEquals(Arrays.asList("8632221:NDHCREN17:MA:CT:8632221|DORA HILL -8633221", "8632222:NDHCREN17:MA:CT:8632222|EVAN LAKE -8633222"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, H.PROGRAM_CD, R.RECIPIENT_TYPE, R.RECIPIENT_DATA FROM CO_REQUEST_HISTORY H,"
                        + " CO_REQUEST_RECIPIENTS R WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1"));
        // The summary read for the same job name must report the two inserted triggers.
        assertTrue(CoProgramRun.summary("CO-TRG17-DLY").contains("Number of Triggers inserted - 2"));
    }
}
