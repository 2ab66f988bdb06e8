/*
 * Seeds three cases, runs the common trigger driver's main() for the daily job as of 09/12/2018,
 * and reads back request history, recipients and batch exceptions. The first case has a TANF IPV
 * penalty created that day and a head of household. The other two have MA certifications ending
 * 09/30/2018, but only the second of them has a head of household. The doc ids the job covers come
 * from its reference rows, which this test does not set up.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoCommonTriggerBatchDriver from its main(): the job's doc ids (COCPCBATCHDETAILS: NDHCMNN22, NDHCREN17) each get the
 * requests of their rule; a case whose request fails (no head of household) is recorded and the other
 * requests, of its doc id and of the one before, stand.
 */
public class CoCommonTriggerBatchDriverTest {

    @Test
    public void eachDocIdOfTheJobGetsItsRequests() throws Exception {
        String cases = " IN (8632071, 8632072, 8632073)";
        update("DELETE FROM ED_DC_INDV_DISQ_PENALTIES WHERE CASE_NUM" + cases);
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633071, 8633072)");
        // Recipients go first, since the subquery finds them through the history rows deleted
        // next.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        // The penalty's CREATE_DT falls on the as-of date; this case is expected to get the
        // NDHCMNN22 request.
        update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PROGRAM_CD, PEN_DIS_GROUP_CD, PEN_DIS_BEGIN_DT, PEN_DIS_END_DT,"
                + " HIST_NAV_IND, CREATE_DT) VALUES (8632071, 8633071, 'TF', 'IPV', '2018-10-01', '2019-09-30', 'S', '2018-09-12 09:00:00')");
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CERT_END_DT) VALUES"
                + " (8632072, 1, 8632072, 'MA', 'A', 'N', '2018-09-30'), (8632073, 1, 8632073, 'MA', 'A', 'N', '2018-09-30')");
        // Case 8632073 gets no head of household, which makes its request fail.
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8632071, 8633071, '2010-01-01'),"
                + " (8632072, 8633072, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633071, 'LEA', 'NASH'), (8633072, 'MAX', 'ORR')");
        CoProgramRun.asOf("CO-TRGCM-DLY", "09/12/2018");

        CoCommonTriggerBatchDriver.main(new String[] { "CO-TRGCM-DLY" });

        // Recipient data follows the head of household: case, pipe, first and last name, then a
        // dash and the individual id.
        assertEquals(Arrays.asList("8632071:NDHCMNN22:8632071|LEA NASH -8633071", "8632072:NDHCREN17:8632072|MAX ORR -8633072"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, R.RECIPIENT_DATA FROM CO_REQUEST_HISTORY H, CO_REQUEST_RECIPIENTS R"
                        + " WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1"));
        // No history row is left for 8632073.
        assertEquals(Arrays.asList("8632071", "8632072"), rows("SELECT CASE_NUM FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + " ORDER BY 1"));
        // The failure is recorded once in FW_BATCH_EXCEPTIONS, naming the case and the job id.
        assertEquals(Arrays.asList("Trigger insertion failed for case/provider/vendor : 8632073 and job id: CO-TRGCM-DLY"),
                rows("SELECT EXCEPTION_SUMMARY FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'CO-TRGCM-DLY'"));
    }
}
