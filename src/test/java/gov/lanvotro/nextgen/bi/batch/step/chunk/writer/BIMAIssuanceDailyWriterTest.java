/*
 * Runs the BI-ISSMA-DLY batch job on seeded MA issuance triggers. It then checks the warrant
 * payment rows the job writes and the PROCESS_SW it leaves on each trigger. Cases are set up
 * through caseOf with a case number, an individual id and a first name, and each trigger's INDV_ID
 * matches the individual given there. Rows are cleared by fixed keys before insertion so repeated
 * runs begin alike.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.al.batch.BatchJobRun.caseOf;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ISSMA-DLY: an approved MA trigger is paid by warrant to the case's individual and marked
 * processed; a trigger without a payment begin date stays unprocessed.
 */
public class BIMAIssuanceDailyWriterTest {

    @Test
    public void paysTheApprovedTriggerByWarrant() throws Exception {
        caseOf(7810601, 7910601, "Eve");
        caseOf(7810602, 7910602, "Finn");
        // The two triggers match in the fields shown except amounts and PAYMENT_BEGIN_DT, which is
        // NULL on 9700602. So the missing date is what separates the paid trigger from the skipped
        // one.
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700601, 9700602)");
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, PAYMENT_BEGIN_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT, ISSUANCE_AMT) VALUES"
                + " (9700601, 9700601, 7810601, 7820601, 7910601, 'MA', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01', 'SA02', 'RG', 35, 35),"
                + " (9700602, 9700602, 7810602, 7820602, 7910602, 'MA', 'A', CURDATE() - INTERVAL 1 DAY, NULL, 'SA02', 'RG', 12, 12)");
        sql("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM IN (7810601, 7810602)");

        assertEquals(0, start("BI-ISSMA-DLY"));

        // Only 7810601 is paid: 35 by method WT with county code 08.
        assertEquals(Arrays.asList("7810601:35:WT:08"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, ISSUANCE_METHOD_CD, COUNTY_CD FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM IN (7810601, 7810602)"));
        // The skipped trigger's PROCESS_SW is still NULL, which rows renders as the text null.
        assertEquals(Arrays.asList("9700601:P", "9700602:null"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9700601, 9700602) ORDER BY REC_SEQ"));
    }

    @Test
    public void releasesAHeldMonthOnceForTwoTriggersOfOneEdg() throws Exception {
        caseOf(7810631, 7910631, "Gus");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM = 7810631");
        // Triggers of 35 and 20 share EDG 7820631, and a third trigger of 5 from an earlier month
        // is held with PROCESS_SW H. The held month must be released only once, even though two
        // new triggers of that EDG arrive in the same run.
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, PAYMENT_BEGIN_DT, PAYMENT_END_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT, ISSUANCE_AMT,"
                + " PROCESS_SW) VALUES"
                + " (9700631, 9700631, 7810631, 7820631, 7910631, 'MA', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01', DATE '2026-12-31', 'SA02', 'RG', 35, 35, NULL),"
                + " (9700632, 9700632, 7810631, 7820631, 7910631, 'MA', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01', DATE '2026-12-31', 'SA02', 'RG', 20, 20, NULL),"
                + " (9700633, 9700633, 7810631, 7820631, 7910631, 'MA', 'A', DATE '2026-10-01', DATE '2026-10-01', DATE '2026-10-31', 'SA02', 'RG', 5, 5, 'H')");
        sql("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = 7810631");

        assertEquals(0, start("BI-ISSMA-DLY"));

        // The expected result is three warrant rows of 5, 20 and 35. A second release of the held
        // 5 would make four rows.
        assertEquals(Arrays.asList("5", "20", "35"),
                rows("SELECT ISSUANCE_AMT FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM = 7810631 ORDER BY ISSUANCE_AMT"));
    }
}
