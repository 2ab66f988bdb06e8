package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-IMAST-MLY: an authorized SSI Medicaid eligibility with a spend-down of 10 or more is staged
 * for next month's issuance; a smaller one is held as a trigger.
 */
public class BIMAIssuanceMthlyStagingWriterTest {

    @Test
    public void stagesTheSpendDownOrHoldsIt() throws Exception {
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7830801, 7830802)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, SPEND_DOWN_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS) VALUES"
                + " (7830801, 7810801, 7820801, 7910801, 'MA', 'SA02', 'AP', 'A', 'N', DATE '2020-06-01', 120, 45, 1, 1, 0, 'AC'),"
                + " (7830802, 7810802, 7820802, 7910802, 'MA', 'IN02', 'AP', 'A', 'N', DATE '2020-06-01', 80, 4, 1, 1, 0, 'AC')");
        sql("DELETE FROM BI_ST_MEDICAID_MONTHLY WHERE CASE_NUM IN (7810801, 7810802)");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM IN (7810801, 7810802)");

        assertEquals(0, start("BI-IMAST-MLY"));

        assertEquals(Arrays.asList("7810801:7910801:45:N"),
                rows("SELECT CASE_NUM, INDV_ID, NET_BENEFIT_AMT, PROCESS_SW FROM BI_ST_MEDICAID_MONTHLY WHERE CASE_NUM IN (7810801, 7810802)"));
        assertEquals(Arrays.asList("7810802:H:4"),
                rows("SELECT CASE_NUM, PROCESS_SW, ISSUANCE_AMT FROM BI_ISSUANCE_TRIGGER WHERE CASE_NUM IN (7810801, 7810802)"));
    }
}
