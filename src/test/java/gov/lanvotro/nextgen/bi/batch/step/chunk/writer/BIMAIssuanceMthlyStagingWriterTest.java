/*
 * Runs the BI-IMAST-MLY batch job on three current MA eligibilities. It checks what the job stages
 * in BI_ST_MEDICAID_MONTHLY and what it leaves in BI_ISSUANCE_TRIGGER. Both the staged and the
 * held amount are the eligibility's SPEND_DOWN_AMT, not its BENEFIT_AMT of 120 or 80.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-IMAST-MLY: an authorized SSI Medicaid eligibility with a spend-down of 10 or more is staged
 * for next month's issuance; a smaller one is held as a trigger. Once a case holds two months (three
 * with this one, the MA hold limit), the held months are released and staged with this one.
 */
public class BIMAIssuanceMthlyStagingWriterTest {

    @Test
    public void stagesTheSpendDownOrHoldsIt() throws Exception {
        // Case 7810801 has a spend-down of 45 under SA02. Cases 7810802 and 7810803 each have a
        // spend-down of 4, with 7810802 under IN02 and 7810803 under SA02.
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7830801, 7830802, 7830803)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, SPEND_DOWN_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS) VALUES"
                + " (7830801, 7810801, 7820801, 7910801, 'MA', 'SA02', 'AP', 'A', 'N', DATE '2020-06-01', 120, 45, 1, 1, 0, 'AC'),"
                + " (7830802, 7810802, 7820802, 7910802, 'MA', 'IN02', 'AP', 'A', 'N', DATE '2020-06-01', 80, 4, 1, 1, 0, 'AC'),"
                + " (7830803, 7810803, 7820803, 7910803, 'MA', 'SA02', 'AP', 'A', 'N', DATE '2020-06-01', 80, 4, 1, 1, 0, 'AC')");
        sql("DELETE FROM BI_ST_MEDICAID_MONTHLY WHERE CASE_NUM IN (7810801, 7810802, 7810803)");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM IN (7810801, 7810802, 7810803)");
        // Seeds two held triggers of 3 for case 7810803, one for each of the two months before the
        // current one. For month 1 this gives PAYMENT_DETAILS_SEQ_NUM 78108031, with a period
        // running from the first to the last day of last month.
        for (int month = 1; month <= 2; month++) {
            sql("INSERT INTO BI_ISSUANCE_TRIGGER (CASE_NUM, EDG_NUM, INDV_ID, PAYMENT_DETAILS_SEQ_NUM, PROGRAM_CD, BENEFIT_TYPE_CD,"
                    + " ISSUANCE_METHOD_CD, PROCESS_SW, ISSUANCE_AMT, BENEFIT_MONTH, PAYMENT_BEGIN_DT, PAYMENT_END_DT) VALUES (7810803,"
                    + " 7820803, 7910803, " + (78108030 + month) + ", 'MA', 'MN', 'WT', 'H', 3, DATE_FORMAT(CURDATE(), '%Y-%m-01')"
                    + " - INTERVAL " + month + " MONTH, DATE_FORMAT(CURDATE(), '%Y-%m-01') - INTERVAL " + month + " MONTH,"
                    + " LAST_DAY(CURDATE() - INTERVAL " + month + " MONTH))");
        }

        assertEquals(0, start("BI-IMAST-MLY"));

        // Case 7810801 is staged with a net of 45 and PROCESS_SW N. Case 7810802 is not staged at
        // all.
        assertEquals(Arrays.asList("7810801:7910801:45:N"),
                rows("SELECT CASE_NUM, INDV_ID, NET_BENEFIT_AMT, PROCESS_SW FROM BI_ST_MEDICAID_MONTHLY WHERE CASE_NUM IN (7810801, 7810802)"));
        // The small spend-down of case 7810802 becomes a held trigger of 4.
        assertEquals(Arrays.asList("7810802:H:4"),
                rows("SELECT CASE_NUM, PROCESS_SW, ISSUANCE_AMT FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM IN (7810801, 7810802)"));
        // The two held months of case 7810803 are marked P once they are released.
        assertEquals(Arrays.asList("P:3", "P:3"), rows("SELECT PROCESS_SW, ISSUANCE_AMT FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM = 7810803"));
        // Case 7810803 is staged three times: 3 and 3 from the released months plus 4 from this
        // month.
        assertEquals(Arrays.asList("3", "3", "4"),
                rows("SELECT NET_BENEFIT_AMT FROM BI_ST_MEDICAID_MONTHLY WHERE CASE_NUM = 7810803 ORDER BY NET_BENEFIT_AMT"));
    }
}
