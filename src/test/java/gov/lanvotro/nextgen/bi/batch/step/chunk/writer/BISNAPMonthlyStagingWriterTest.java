/*
 * Runs the BI-IFSST-MLY batch job on three current SNAP eligibilities and checks the rows it
 * stages in BI_ST_FS_MONTHLY. In the seeded data, one claim matches the third eligibility's case,
 * program and type of assistance, and its liable individual is that eligibility's member. Only
 * that case shows a recoupment.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-IFSST-MLY: each authorized SNAP eligibility is staged for next month's issuance with its
 * benefit, net of the recoupment of the individual's claims: none for the first two, the minimum
 * recoupment for the member of the third with an open agency error claim.
 */
public class BISNAPMonthlyStagingWriterTest {

    @Test
    public void stagesTheAuthorizedSnapBenefits() throws Exception {
        // Each eligibility has NET_BENEFIT_AMT equal to BENEFIT_AMT and RECOUPMENT_AMT 0, so any
        // recoupment in the staged rows comes from the job.
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831101, 7831102, 7831103)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS, ABAWD_SW) VALUES"
                + " (7831101, 7811101, 7821101, 7911101, 'FS', 'FS01', 'AP', 'A', 'N', DATE '2020-06-01', 250, 250, 0, 2, 1, 1, 'AC', 'N'),"
                + " (7831102, 7811102, 7821102, 7911102, 'FS', 'FS01', 'AP', 'A', 'N', DATE '2020-06-01', 180, 180, 0, 1, 1, 0, 'AC', 'N'),"
                + " (7831103, 7811103, 7821103, 7911103, 'FS', 'FS01', 'AP', 'A', 'N', DATE '2020-06-01', 250, 250, 0, 1, 1, 0, 'AC', 'N')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831101, 7831102, 7831103)");
        // The individuals of the first two cases have part status MB, and the third case's
        // individual has EA.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (7811101, 7831101, 7911101, 'MB', 'Y'), (7811102, 7831102, 7911102, 'MB', 'Y'),"
                + " (7811103, 7831103, 7911103, 'EA', 'Y')");
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID = 7841103", "DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = 7841103");
        // This is an open claim with an outstanding balance of 500 on case 7811103, program FS and
        // type FS01. Unlike the daily SNAP claims, it sets no INITIATE_RECOUP_SW.
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW, T3_DELETE_SW, T1_PROGRAM_CD,"
                + " T1_TYPE_OF_ASSISTANCE_CD, T1_STATUS_CD, ERROR_TYPE_CD, CREATION_DT, ESTABLISHMENT_DT, ACTIVE_SW, OUTSTANDING_BALANCE_AMT)"
                + " VALUES (7841103, 7811103, 'A', 'A', 'N', 'N', 'FS', 'FS01', 'OP', 'AE', DATE '2020-01-15', DATE '2020-01-15', 'Y', 500)");
        sql("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (7841103, 7911103, 'Y')");

        // The reference rows under EDNEGACTIONDATE with row id 929001 are replaced, so the job
        // reads fixed values.
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929001");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929001, 'CODE', '202006'), ('EDNEGACTIONDATE', 929001, 'NEGACTIONDATE', '2020-06-19')");
        sql("DELETE FROM BI_ST_FS_MONTHLY WHERE CASE_NUM IN (7811101, 7811102, 7811103)");

        assertEquals(0, start("BI-IFSST-MLY"));

        // From the third benefit of 250, 10 is recouped and 250 - 10 = 240 is staged. The first
        // two are staged whole, and all three rows have PROCESS_SW N.
        assertEquals(Arrays.asList("7811101:7821101:250:0:N", "7811102:7821102:180:0:N", "7811103:7821103:240:10:N"),
                rows("SELECT CASE_NUM, EDG_NUM, NET_BENEFIT_AMT, RECOUPMENT_AMT, PROCESS_SW FROM BI_ST_FS_MONTHLY"
                        + " WHERE CASE_NUM IN (7811101, 7811102, 7811103) ORDER BY CASE_NUM"));
    }
}
