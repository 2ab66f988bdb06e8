/*
 * Seeds three cases, each with a disqualification penalty row, a head of household and a name, and
 * sets the run's as-of date. It then runs the trigger driver through main. It reads back the
 * request history joined to its recipients, along with the run summary. Each table is cleared
 * before it is filled, so the test can run again on a database that still holds its earlier rows.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDHCMN22TriggerBatchDriver from its main(): each case with an intentional program violation disqualification set on the
 * as-of date gets an NDHCMNN22 request for its head of household.
 */
public class CoNDHCMN22TriggerBatchDriverTest {

    @Test
    public void disqualifiedCasesGetTheirRequest() throws Exception {
        // This suffix is appended to every CASE_NUM condition, so the cleanup and the final query
        // cover the same three cases.
        String cases = " IN (8632181, 8632182, 8632183)";
        update("DELETE FROM ED_DC_INDV_DISQ_PENALTIES WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633181, 8633182, 8633183)");
        // Recipient rows are found through their history rows by this subquery, so they must be
        // deleted before the DELETE on CO_REQUEST_HISTORY on the next line.
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases);
        // the third was disqualified the day before
        update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PROGRAM_CD, PEN_DIS_GROUP_CD, PEN_DIS_BEGIN_DT, PEN_DIS_END_DT,"
                + " HIST_NAV_IND, CREATE_DT, SEQ_NUM) VALUES (8632181, 8633181, 'FS', 'IPV', '2024-04-01', '2025-03-31', 'S', '2024-02-05 10:00:00', 1),"
                + " (8632182, 8633182, 'TF', 'IPV', '2024-04-01', '2025-03-31', 'P', '2024-02-05 11:00:00', 1),"
                + " (8632183, 8633183, 'TF', 'IPV', '2024-04-01', '2025-03-31', 'P', '2024-02-04 11:00:00', 1)");
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (8632181, 8633181, '2020-01-01'),"
                + " (8632182, 8633182, '2020-01-01'), (8632183, 8633183, '2020-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633181, 'ANNA', 'FIELD'), (8633182, 'BEN', 'STONE'),"
                + " (8633183, 'CARL', 'RIVER')");
        // With 02/05/2024 as the as-of date, the penalties created on 2024-02-05 match and the one
        // created on 2024-02-04 does not. The matching pair mixes HIST_NAV_IND 'S' and 'P', and
        // both are still expected.
        CoProgramRun.asOf("CO-TRG22-DLY", "02/05/2024");

        CoNDHCMN22TriggerBatchDriver.main(new String[] { "CO-TRG22-DLY" });

        // Each expected string joins the selected columns with ':' in SELECT order: case, doc id,
        // the penalty's own program code, pending switch B, recipient type CT, and recipient data
        // as "case|FIRST LAST -indv". ORDER BY 1 fixes the order by case number.
        assertEquals(Arrays.asList("8632181:NDHCMNN22:FS:B:CT:8632181|ANNA FIELD -8633181", "8632182:NDHCMNN22:TF:B:CT:8632182|BEN STONE -8633182"),
                rows("SELECT H.CASE_NUM, H.DOC_ID, H.PROGRAM_CD, H.PENDING_TRIG_SW, R.RECIPIENT_TYPE, R.RECIPIENT_DATA FROM CO_REQUEST_HISTORY H,"
                        + " CO_REQUEST_RECIPIENTS R WHERE R.CO_REQ_SEQ = H.CO_REQ_SEQ AND H.CASE_NUM" + cases + " ORDER BY 1"));
        // The count of 2 must match the two rows checked above.
        assertTrue(CoProgramRun.summary("CO-TRG22-DLY").contains("Number of Triggers inserted - 2"));
    }
}
