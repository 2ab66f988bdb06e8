package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-IFSST-MLY: each authorized SNAP eligibility is staged for next month's issuance with its
 * benefit, net of the recoupment of the individual's claims (none here).
 */
public class BISNAPMonthlyStagingWriterTest {

    @Test
    public void stagesTheAuthorizedSnapBenefits() throws Exception {
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831101, 7831102)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS, ABAWD_SW) VALUES"
                + " (7831101, 7811101, 7821101, 7911101, 'FS', 'FS01', 'AP', 'A', 'N', DATE '2020-06-01', 250, 250, 0, 2, 1, 1, 'AC', 'N'),"
                + " (7831102, 7811102, 7821102, 7911102, 'FS', 'FS01', 'AP', 'A', 'N', DATE '2020-06-01', 180, 180, 0, 1, 1, 0, 'AC', 'N')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831101, 7831102)");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (7811101, 7831101, 7911101, 'MB', 'Y'), (7811102, 7831102, 7911102, 'MB', 'Y')");
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929001");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929001, 'CODE', '202006'), ('EDNEGACTIONDATE', 929001, 'NEGACTIONDATE', '2020-06-19')");
        sql("DELETE FROM BI_ST_FS_MONTHLY WHERE CASE_NUM IN (7811101, 7811102)");

        assertEquals(0, start("BI-IFSST-MLY"));

        assertEquals(Arrays.asList("7811101:7821101:250:0:N", "7811102:7821102:180:0:N"),
                rows("SELECT CASE_NUM, EDG_NUM, NET_BENEFIT_AMT, RECOUPMENT_AMT, PROCESS_SW FROM BI_ST_FS_MONTHLY"
                        + " WHERE CASE_NUM IN (7811101, 7811102) ORDER BY CASE_NUM"));
    }
}
