/*
 * Seeds three approved TANF eligibilities with their member rows, one open claim liable to the
 * third case's individual, and an EDNEGACTIONDATE reference row. It then runs BI-ITFST-MLY and
 * reads back the BI_ST_TANF_MONTHLY rows the job stages. The first two cases have no claim and
 * keep their full net amounts, while the third shows the recoupment taken from its grant. Existing
 * staged rows for the three cases are deleted first, so every row read back was written by this
 * run.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ITFST-MLY: each authorized TANF eligibility is staged for next month's issuance with its
 * benefit, net of the recoupment of the individual's claims: none for the first two, a tenth of the
 * grant for the member of the third with an open agency error claim.
 */
public class BITANFMonthlyStagingWriterTest {

    @Test
    public void stagesTheAuthorizedTanfBenefits() throws Exception {
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831601, 7831602, 7831603)");
        // All three rows are current (A), not deleted, approved (AP), and carry coverage group TF.
        // The third has the same 420 grant as the first, which makes its recoupment easy to check
        // against 420.
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, CG_SIZE,"
                + " COUNT_OF_CG_ADULTS, COUNT_OF_CG_CHILD, BENEFIT_STATUS, COVERAGE_GROUP) VALUES"
                + " (7831601, 7811601, 7821601, 7911601, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01', 420, 420, 0, 2, 1, 1, 'AC', 'TF'),"
                + " (7831602, 7811602, 7821602, 7911602, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01', 310, 310, 0, 1, 1, 0, 'AC', 'TF'),"
                + " (7831603, 7811603, 7821603, 7911603, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01', 420, 420, 0, 1, 1, 0, 'AC', 'TF')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7831601, 7831602, 7831603)");
        // The third individual's PART_STATUS_CD is EA, while the other two have MB.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (7811601, 7831601, 7911601, 'MB', 'Y'), (7811602, 7831602, 7911602, 'MB', 'Y'),"
                + " (7811603, 7831603, 7911603, 'EA', 'Y')");
        // sql takes several statements here. Both tables are cleared of this claim id so the
        // inserts below cannot clash with rows from an earlier run.
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID = 7841603", "DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = 7841603");
        // The claim belongs to the third case and is current, not deleted, active and open. Its
        // outstanding balance of 500 is more than the amount recouped here.
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW, T3_DELETE_SW, T1_PROGRAM_CD,"
                + " T1_TYPE_OF_ASSISTANCE_CD, T1_STATUS_CD, ERROR_TYPE_CD, CREATION_DT, ESTABLISHMENT_DT, ACTIVE_SW, OUTSTANDING_BALANCE_AMT)"
                + " VALUES (7841603, 7811603, 'A', 'A', 'N', 'N', 'TF', 'TP01', 'OP', 'AE', DATE '2020-01-15', DATE '2020-01-15', 'Y', 500)");
        // This row ties the claim to the third case's individual with LIABLE_SW Y.
        sql("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (7841603, 7911603, 'Y')");

        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929001");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929001, 'CODE', '202006'), ('EDNEGACTIONDATE', 929001, 'NEGACTIONDATE', '2020-06-19')");
        sql("DELETE FROM BI_ST_TANF_MONTHLY WHERE CASE_NUM IN (7811601, 7811602, 7811603)");

        assertEquals(0, start("BI-ITFST-MLY"));

        // Worked: a tenth of 420 is 42, so the third row has RECOUPMENT_AMT 42 and NET_BENEFIT_AMT
        // 420 - 42 = 378. The other two keep 420 and 310 with 0 recouped, and all three are staged
        // with PROCESS_SW N.
        assertEquals(Arrays.asList("7811601:7911601:420:0:N", "7811602:7911602:310:0:N", "7811603:7911603:378:42:N"),
                rows("SELECT CASE_NUM, INDV_ID, NET_BENEFIT_AMT, RECOUPMENT_AMT, PROCESS_SW FROM BI_ST_TANF_MONTHLY"
                        + " WHERE CASE_NUM IN (7811601, 7811602, 7811603) ORDER BY CASE_NUM"));
    }
}
