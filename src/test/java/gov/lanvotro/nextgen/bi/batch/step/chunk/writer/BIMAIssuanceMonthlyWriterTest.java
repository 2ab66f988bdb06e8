/*
 * Runs the BI-ISSMA-MLY batch job on two staged Medicaid rows and checks the warrant payment row
 * it writes and the PROCESS_SW of each staged row. Only case 7810901 is set up through caseOf, and
 * that decides which row is paid.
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
 * BI-ISSMA-MLY: a staged MA issuance is paid by warrant to its case's individual and marked
 * processed; one whose case has no payee stays unprocessed.
 */
public class BIMAIssuanceMonthlyWriterTest {

    @Test
    public void paysTheStagedIssuanceByWarrant() throws Exception {
        caseOf(7810901, 7910901, "Eve");
        // Removing individual 7910902 leaves the second staged row's case without a payee, even if
        // an earlier run left that individual behind.
        sql("DELETE FROM DC_INDV WHERE INDV_ID = 7910902");
        sql("DELETE FROM BI_ST_MEDICAID_MONTHLY WHERE REC_SEQ IN (9700901, 9700902)");
        sql("INSERT INTO BI_ST_MEDICAID_MONTHLY (REC_SEQ, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, BENEFIT_AMT,"
                + " NET_BENEFIT_AMT, PAYMENT_BEG_DT, PAYMENT_END_DT, FIRST_BENEFIT_NUM, PROCESS_SW, CG_STATUS_CD) VALUES"
                + " (9700901, 7810901, 7820901, 7910901, 'MA', 'SA02', 120, 45, DATE '2027-01-01', DATE '2027-01-31', 'M9701', 'N', 'AP'),"
                + " (9700902, 7810902, 7820902, 7910902, 'MA', 'SA02', 60, 20, DATE '2027-01-01', DATE '2027-01-31', 'M9702', 'N', 'AP')");
        sql("DELETE FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM IN (7810901, 7810902)");

        assertEquals(0, start("BI-ISSMA-MLY"));

        // The warrant carries NET_BENEFIT_AMT 45, not BENEFIT_AMT 120, and takes its BENEFIT_NUM
        // from FIRST_BENEFIT_NUM M9701.
        assertEquals(Arrays.asList("7810901:M9701:45:WT"),
                rows("SELECT CASE_NUM, BENEFIT_NUM, ISSUANCE_AMT, ISSUANCE_METHOD_CD FROM BI_WARRANT_PAYMENT_DETAIL WHERE CASE_NUM IN (7810901, 7810902)"));
        // The paid row turns from N to P, and the unpaid one keeps N.
        assertEquals(Arrays.asList("9700901:P", "9700902:N"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ST_MEDICAID_MONTHLY WHERE REC_SEQ IN (9700901, 9700902) ORDER BY REC_SEQ"));
    }
}
