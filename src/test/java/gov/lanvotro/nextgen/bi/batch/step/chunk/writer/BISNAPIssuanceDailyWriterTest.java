package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.al.batch.BatchJobRun.caseOf;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ISNAP-DLY: an approved SNAP trigger (type of assistance TP09) of a case with SNAP eligibility
 * is issued to the case's EBT payee and marked processed; one of another type of assistance stays unprocessed.
 */
public class BISNAPIssuanceDailyWriterTest {

    @Test
    public void issuesTheSnapTriggerToTheEbtPayee() throws Exception {
        caseOf(7811301, 7911301, "Eve");
        caseOf(7811302, 7911302, "Finn");
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (7811301, 7811302)");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811301, 7821301, 7911301, 'EB', 'N', 1), (7811302, 7821302, 7911302, 'EB', 'N', 1)");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701301, 9701302)");
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, BENEFIT_MONTH, PAYMENT_BEGIN_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT,"
                + " ISSUANCE_AMT, ISSUANCE_METHOD_CD, BENEFIT_REC_LINK) VALUES"
                + " (9701301, 9701301, 7811301, 7821301, 7911301, 'FS', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01',"
                + " DATE '2026-12-01', 'TP09', 'RG', 75, 75, 'EB', 7831301),"
                + " (9701302, 9701302, 7811302, 7821302, 7911302, 'FS', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01',"
                + " DATE '2026-12-01', 'FS01', 'RG', 40, 40, 'EB', 7831302)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (7811301, 7811302)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT) VALUES (7831301, 7811301, 7821301, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01')");
        sql("DELETE FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811301, 7811302)");

        assertEquals(0, start("BI-ISNAP-DLY"));

        assertEquals(Arrays.asList("7811301:75:AK"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811301, 7811302)"));
        assertEquals(Arrays.asList("9701301:P", "9701302:null"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701301, 9701302) ORDER BY REC_SEQ"));
    }

    /** An IM trigger of a case whose eligibility does not cover the trigger's month is issued. */
    @Test
    public void issuesAnImTriggerWithoutMatchingEligibility() throws Exception {
        caseOf(7811401, 7911401, "Ann");
        snapTrigger(7811401, 80);
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (7831401, 7811401, 7821401, 'FS', 'TP09', 'AP', 'A', 'N',"
                + " DATE '2020-06-01', DATE '2020-06-30')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7831401");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW) VALUES (7811401, 7831401, 7911401, 'EA', 'Y')");

        assertEquals(0, start("BI-ISNAP-DLY"));

        assertEquals(Arrays.asList("7811401:80:0"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, RECOUPMENT_AMT FROM BI_FS_DETAIL WHERE CASE_NUM = 7811401"));
    }

    private static void snapTrigger(long caseNum, int amount) throws Exception {
        long seq = caseNum - 7811401 + 9701401, edg = caseNum + 10000, trace = caseNum + 20000, indv = caseNum + 100000;
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM = ?", caseNum);
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (?, ?, ?, 'EB', 'N', 1)", caseNum, edg, indv);
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ = ?", seq);
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, BENEFIT_MONTH, PAYMENT_BEGIN_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT,"
                + " ISSUANCE_AMT, ISSUANCE_METHOD_CD, BENEFIT_REC_LINK) VALUES (?, ?, ?, ?, ?, 'FS', 'A', CURDATE() - INTERVAL 1 DAY,"
                + " DATE '2026-12-01', DATE '2026-12-01', 'TP09', 'IM', ?, ?, 'EB', ?)", seq, seq, caseNum, edg, indv, amount, amount, trace);
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = ?", caseNum);
        sql("DELETE FROM BI_FS_DETAIL WHERE CASE_NUM = ?", caseNum);
    }
}
