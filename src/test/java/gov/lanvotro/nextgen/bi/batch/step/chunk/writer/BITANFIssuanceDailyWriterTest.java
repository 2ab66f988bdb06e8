/*
 * Runs the BI-ITANF-DLY batch job against two approved TANF issuance triggers that differ only in
 * coverage group and amount. It then reads back the issuance detail rows and the triggers' process
 * flags. Setup deletes each fixture row by its key before inserting it, so the test can rerun on a
 * shared database without duplicate keys. Both cases get a primary payee with method EP. Only the
 * first trigger has an eligibility row and an individual eligibility row behind it, because its
 * BENEFIT_REC_LINK equals their EDG_TRACE_ID.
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
 * BI-ITANF-DLY: an approved TANF trigger of coverage group TF is issued by electronic payment (net of
 * the recoupment of the eligibility's individuals' claims, none here) and marked processed; a trigger without a coverage group stays unprocessed.
 */
public class BITANFIssuanceDailyWriterTest {

    @Test
    public void issuesTheApprovedTanfTrigger() throws Exception {
        // caseOf builds each case with its individual, and those numbers reappear as CASE_NUM and
        // INDV_ID in every insert below.
        caseOf(7811801, 7911801, "Eve");
        caseOf(7811802, 7911802, "Finn");
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (7811801, 7811802)");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811801, 7821801, 7911801, 'EP', 'N', 1), (7811802, 7821802, 7911802, 'EP', 'N', 1)");
        // The EDNEGACTIONDATE reference row is replaced by one keyed to a fixed ROW_ID. Its CODE
        // and NEGACTIONDATE values are stored as separate rows under the same ROW_ID.
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929001");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929001, 'CODE', '202006'), ('EDNEGACTIONDATE', 929001, 'NEGACTIONDATE', '2020-06-19')");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701801, 9701802)");
        // Both triggers are authorized the day before the database's current date, so their dates
        // move with the day the test runs. The first carries coverage group TF and an amount of
        // 120, the second a NULL coverage group and 90.
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, BENEFIT_MONTH, PAYMENT_BEGIN_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT,"
                + " ISSUANCE_AMT, ISSUANCE_METHOD_CD, BENEFIT_REC_LINK, COVERAGE_GROUP) VALUES"
                + " (9701801, 9701801, 7811801, 7821801, 7911801, 'TF', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2020-06-01',"
                + " DATE '2020-06-01', 'TP01', 'RG', 120, 120, 'EP', 7831801, 'TF'),"
                + " (9701802, 9701802, 7811802, 7821802, 7911802, 'TF', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2020-06-01',"
                + " DATE '2020-06-01', 'TP01', 'RG', 90, 90, 'EP', 7831802, NULL)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID = 7831801");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT) VALUES (7831801, 7811801, 7821801, 'TF', 'TP01', 'AP', 'A', 'N', DATE '2020-06-01')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7831801");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW)"
                + " VALUES (7811801, 7831801, 7911801, 'MB', 'Y')");
        // Clearing the cases' detail rows lets the assertion below expect exactly the rows this
        // run writes.
        sql("DELETE FROM BI_TANF_DETAIL WHERE CASE_NUM IN (7811801, 7811802)");

        // start returns the job's exit status, and 0 is expected.
        assertEquals(0, start("BI-ITANF-DLY"));

        // rows joins each row's columns with colons. Only the first case has a detail row, and it
        // issues the full 120 because no claim exists to recoup.
        assertEquals(Arrays.asList("7811801:120:AK:EP"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD, ISSUANCE_METHOD_CD FROM BI_TANF_DETAIL WHERE CASE_NUM IN (7811801, 7811802)"));
        // The first trigger's PROCESS_SW is set to P, while the second's is still NULL, which rows
        // renders as the text null.
        assertEquals(Arrays.asList("9701801:P", "9701802:null"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701801, 9701802) ORDER BY REC_SEQ"));
    }
}
