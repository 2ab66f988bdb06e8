/*
 * Seeds three Medicaid eligibility rows with their heads of household and names, sets the as-of
 * date and runs CoNDHCREN17BatchDriver through main. It then checks the requests joined to their
 * recipients and the trigger count in the run summary.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDHCREN17BatchDriver from its main(): eleven days before the month's end, each Medicaid case whose review was not
 * received (its certification ends in the month) gets an NDHCREN17 advance notice of closure request.
 */
public class CoNDHCREN17BatchDriverTest {

    @Test
    public void casesWithoutReviewGetTheAdvanceNotice() throws Exception {
        String cases = " IN (8632201, 8632202, 8632203)";
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633201, 8633202, 8633203)");
        // Recipients go first because the subquery reaches them through the history rows.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        // the third case's certification goes on
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CERT_END_DT) VALUES"
                + " (8632201, 1, 8632201, 'MA', 'A', 'N', '2019-06-30'), (8632202, 1, 8632202, 'MA', 'A', 'N', '2019-06-30'),"
                + " (8632203, 1, 8632203, 'MA', 'A', 'N', '2019-12-31')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8632201, 8633201, '2010-01-01'),"
                + " (8632202, 8633202, '2010-01-01'), (8632203, 8633203, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633201, 'IDA', 'WELL'), (8633202, 'JON', 'BAY'),"
                + " (8633203, 'KAY', 'DALE')");
        // The as-of date 06/19/2019 is 11 days before 06/30. Certifications ending 2019-06-30 fall
        // in June, while 2019-12-31 does not.
        CoProgramRun.asOf("CO-REN17-DLY", "06/19/2019");

        CoNDHCREN17BatchDriver.main(new String[] { "CO-REN17-DLY" });

        // Unlike the trigger tests, this select has no pending switch column, so each expected
        // string has five parts: case, doc id, program, recipient type and recipient data.
        assertEquals(Arrays.asList("8632201:NDHCREN17:MA:CT:8632201|IDA WELL -8633201", "8632202:NDHCREN17:MA:CT:8632202|JON BAY -8633202"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, H.PROGRAM_CD, R.RECIPIENT_TYPE, R.RECIPIENT_DATA FROM CO_REQUEST_HISTORY H,"
                        + " CO_REQUEST_RECIPIENTS R WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1"));
        // The count of 2 agrees with the two expected rows.
        assertTrue(CoProgramRun.summary("CO-REN17-DLY").contains("Number of Triggers inserted - 2"));
    }
}
