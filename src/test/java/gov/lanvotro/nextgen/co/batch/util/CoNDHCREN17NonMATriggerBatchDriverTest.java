/*
 * Seeds four cases with eligibility rows, one with a member eligibility row, and gives all four a
 * head of household and a name. It runs CoNDHCREN17NonMATriggerBatchDriver through main on the
 * first of August. It expects requests for three cases and a summary count of 3.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDHCREN17NonMATriggerBatchDriver from its main(): on the first day of the month the cases whose TANF or diversion ends in the
 * month and the cases with a SNAP ABAWD member get their NDHCREN17 request; TANF ending the month
 * after does not.
 */
public class CoNDHCREN17NonMATriggerBatchDriverTest {

    @Test
    public void nonMedicaidClosuresOfTheMonthGetTheirRequest() throws Exception {
        String cases = " IN (8636011, 8636021, 8636031, 8636041)";
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8636012, 8636022, 8636032, 8636042)");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        // Case 8636011 is 'TF' ending 2019-08-31, and 8636021 is 'TF' with coverage group 'DV'
        // ending 2019-08-15. Case 8636031 is 'FS' with no end date, and 8636041 is 'TF' ending
        // 2019-09-30.
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, COVERAGE_GROUP, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                + " BENEFIT_STATUS, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (8636011, 1, 8636011, 'TF', 'TF', 'A', 'N', 'AP', 'AP', '2019-01-01', '2019-08-31'),"
                + " (8636021, 1, 8636021, 'TF', 'DV', 'A', 'N', 'AP', 'AP', '2019-06-01', '2019-08-15'),"
                + " (8636031, 1, 8636031, 'FS', NULL, 'A', 'N', 'AP', 'AP', '2019-01-01', NULL),"
                + " (8636041, 1, 8636041, 'TF', 'TF', 'A', 'N', 'AP', 'AP', '2019-01-01', '2019-09-30')");
        // Only the 'FS' case gets a member row with ABAWD_SW 'Y'. Since its PAYMENT_END_DT is
        // NULL, this row is what must qualify it.
        update("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, ABAWD_SW) VALUES (8636031, 8636031, 8636032, 'EA', 'Y')");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8636011, 8636012, '2010-01-01'), (8636021, 8636022,"
                + " '2010-01-01'), (8636031, 8636032, '2010-01-01'), (8636041, 8636042, '2010-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8636012, 'AMY', 'BAY'), (8636022, 'BOB', 'COX'), (8636032, 'CY', 'DEE'),"
                + " (8636042, 'DOT', 'ELM')");
        // On 08/01/2019 the month is August. The end dates 08-31 and 08-15 fall in it and 09-30
        // does not, which leaves 8636041 out.
        CoProgramRun.asOf("CO-R17NM-MLY", "08/01/2019");

        CoNDHCREN17NonMATriggerBatchDriver.main(new String[] { "CO-R17NM-MLY" });

        // Recipient data is not selected here. The 'DV' case is expected under program 'TF', its
        // PROGRAM_CD, not under its coverage group.
        assertEquals(Arrays.asList("8636011:NDHCREN17:TF:CT", "8636021:NDHCREN17:TF:CT", "8636031:NDHCREN17:FS:CT"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, H.PROGRAM_CD, R.RECIPIENT_TYPE FROM CO_REQUEST_HISTORY H, CO_REQUEST_RECIPIENTS R"
                        + " WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1"));
        // Three triggers: two from end dates in August and one from the member row.
        assertTrue(CoProgramRun.summary("CO-R17NM-MLY").contains("Number of Triggers inserted - 3"));
    }
}
