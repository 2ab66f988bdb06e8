package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ITFST-MLY: each authorized TANF eligibility is staged for next month's issuance with its
 * benefit, net of the recoupment of the individual's claims (none here).
 */
public class BITANFMonthlyStagingWriterTest {

    @Test
    public void stagesTheAuthorizedTanfBenefits() throws Exception {
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831601, 7831602)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS, COVERAGE_GROUP) VALUES"
                + " (7831601, 7811601, 7821601, 7911601, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01', 420, 420, 0, 2, 1, 1, 'AC', 'TF'),"
                + " (7831602, 7811602, 7821602, 7911602, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01', 310, 310, 0, 1, 1, 0, 'AC', 'TF')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831601, 7831602)");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (7811601, 7831601, 7911601, 'MB', 'Y'), (7811602, 7831602, 7911602, 'MB', 'Y')");
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929001");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929001, 'CODE', '202006'), ('EDNEGACTIONDATE', 929001, 'NEGACTIONDATE', '2020-06-19')");
        sql("DELETE FROM BI_ST_TANF_MONTHLY WHERE CASE_NUM IN (7811601, 7811602)");

        assertEquals(0, start("BI-ITFST-MLY"));

        assertEquals(Arrays.asList("7811601:7911601:420:0:N", "7811602:7911602:310:0:N"),
                rows("SELECT CASE_NUM, INDV_ID, NET_BENEFIT_AMT, RECOUPMENT_AMT, PROCESS_SW FROM BI_ST_TANF_MONTHLY"
                        + " WHERE CASE_NUM IN (7811601, 7811602) ORDER BY CASE_NUM"));
    }
}
