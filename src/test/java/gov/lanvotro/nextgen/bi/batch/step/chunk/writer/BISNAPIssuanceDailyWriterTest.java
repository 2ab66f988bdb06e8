/*
 * Runs the BI-ISNAP-DLY batch job on SNAP issuance triggers. It checks the BI_FS_DETAIL rows the
 * job writes, including the split between ISSUANCE_AMT and RECOUPMENT_AMT, and the PROCESS_SW left
 * on each trigger. The last three tests share snapTrigger, which derives every id from the case
 * number. It seeds the payee, one trigger and a reference row, then clears the case's eligibility
 * and detail rows, so each test adds only the eligibility, claim and history it needs. Each of
 * those tests passes caseOf the same individual id that snapTrigger derives for its case.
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
 * BI-ISNAP-DLY: an approved SNAP trigger (type of assistance TP09) of a case with SNAP eligibility
 * is issued to the case's EBT payee and marked processed; one of another type of assistance stays unprocessed.
 */
public class BISNAPIssuanceDailyWriterTest {

    @Test
    public void issuesTheSnapTriggerToTheEbtPayee() throws Exception {
        caseOf(7811301, 7911301, "Eve");
        caseOf(7811302, 7911302, "Finn");
        // Both cases get an EB primary payee, so the payee does not decide which trigger is
        // issued.
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (7811301, 7811302)");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811301, 7821301, 7911301, 'EB', 'N', 1), (7811302, 7821302, 7911302, 'EB', 'N', 1)");
        sql("DELETE FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701301, 9701302)");
        // The triggers differ in type of assistance, TP09 against FS01. The first trigger's
        // BENEFIT_REC_LINK 7831301 equals the EDG_TRACE_ID of the only eligibility row inserted
        // below.
        sql("INSERT INTO BI_ISSUANCE_TRIGGER (REC_SEQ, PAYMENT_DETAILS_SEQ_NUM, CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, APPROVAL_IND,"
                + " AUTHORIZATION_DT, BENEFIT_MONTH, PAYMENT_BEGIN_DT, TYPE_OF_ASSISTANCE_CD, BENEFIT_TYPE_CD, AUTHORIZED_AMT,"
                + " ISSUANCE_AMT, ISSUANCE_METHOD_CD, BENEFIT_REC_LINK) VALUES"
                + " (9701301, 9701301, 7811301, 7821301, 7911301, 'FS', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01',"
                + " DATE '2026-12-01', 'TP09', 'RG', 75, 75, 'EB', 7831301),"
                + " (9701302, 9701302, 7811302, 7821302, 7911302, 'FS', 'A', CURDATE() - INTERVAL 1 DAY, DATE '2026-12-01',"
                + " DATE '2026-12-01', 'FS01', 'RG', 40, 40, 'EB', 7831302)");
        // Only case 7811301 gets SNAP eligibility, and case 7811302 has none.
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (7811301, 7811302)");
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT) VALUES (7831301, 7811301, 7821301, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01')");
        sql("DELETE FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811301, 7811302)");

        assertEquals(0, start("BI-ISNAP-DLY"));

        // Only the TP09 trigger produces a detail row, for its 75 with status AK.
        assertEquals(Arrays.asList("7811301:75:AK"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, STATUS_CD FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811301, 7811302)"));
        // The FS01 trigger's PROCESS_SW stays NULL, printed as null.
        assertEquals(Arrays.asList("9701301:P", "9701302:null"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ISSUANCE_TRIGGER WHERE REC_SEQ IN (9701301, 9701302) ORDER BY REC_SEQ"));
    }

    /** An IM trigger of a case whose eligibility does not cover the trigger's month is issued. */
    @Test
    public void issuesAnImTriggerWithoutMatchingEligibility() throws Exception {
        caseOf(7811401, 7911401, "Ann");
        // snapTrigger clears this case's eligibility, so the row inserted next is the case's only
        // eligibility.
        snapTrigger(7811401, 80);
        // This eligibility ended long before the trigger's benefit month, so it does not cover
        // that month.
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (7831401, 7811401, 7821401, 'FS', 'TP09', 'AP', 'A', 'N',"
                + " DATE '2020-06-01', DATE '2020-06-30')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7831401");
        // Individual 7911401, the one snapTrigger derives for this case, is a member of that
        // eligibility with part status EA.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW) VALUES (7811401, 7831401, 7911401, 'EA', 'Y')");

        assertEquals(0, start("BI-ISNAP-DLY"));

        // The full 80 is issued with no recoupment.
        assertEquals(Arrays.asList("7811401:80:0"),
                rows("SELECT CASE_NUM, ISSUANCE_AMT, RECOUPMENT_AMT FROM BI_FS_DETAIL WHERE CASE_NUM = 7811401"));
    }

    /** An IM trigger of the case's first month, applied for that month, is recouped when SNAP was issued the month before. */
    @Test
    public void recoupsAnInitialTriggerIssuedTheMonthBefore() throws Exception {
        caseOf(7811402, 7911402, "Bob");
        // For case 7811402, snapTrigger derives trigger 9701402, EDG 7821402, trace 7831402 and
        // individual 7911402, which match the ids used in the rows below.
        snapTrigger(7811402, 250);
        // This eligibility begins in the trigger's own benefit month.
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT) VALUES (7831402, 7811402, 7821402, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2026-12-01')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7831402");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW) VALUES (7811402, 7831402, 7911402, 'EA', 'Y')");
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 7811402");
        // A FS program request dated in the trigger's month makes that month the one applied for.
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, REQUEST_DT, HIST_NAV_IND) VALUES (7811402, 'FS', DATE '2026-12-01', 'S')");
        // A detail row with status AK for the month before stands for SNAP already issued then.
        // The check below filters on PAYMENT_BEGIN_DT, so this row is left out of the result.
        sql("INSERT INTO BI_FS_DETAIL (CASE_NUM, EDG_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD) VALUES (7811402, 7821402, DATE '2026-11-01', 100, 'AK')");
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID = 7841402", "DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = 7841402");
        // The recoupment is taken for an active claim with an outstanding balance of 500 and
        // INITIATE_RECOUP_SW Y, for which individual 7911402 is liable.
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW, T3_DELETE_SW, T1_PROGRAM_CD,"
                + " T1_TYPE_OF_ASSISTANCE_CD, T1_STATUS_CD, ERROR_TYPE_CD, CREATION_DT, ESTABLISHMENT_DT, ACTIVE_SW, OUTSTANDING_BALANCE_AMT,"
                + " INITIATE_RECOUP_SW) VALUES (7841402, 7811402, 'A', 'A', 'N', 'N', 'FS', 'TP09', 'OP', 'AE', DATE '2020-01-15',"
                + " DATE '2020-01-15', 'Y', 500, 'Y')");
        sql("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (7841402, 7911402, 'Y')");

        assertEquals(0, start("BI-ISNAP-DLY"));

        // Of the 250 trigger, 25 is recouped and 250 - 25 = 225 is issued. The balance of 500 does
        // not limit the amount recouped.
        assertEquals(Arrays.asList("7811402:225:25"), rows("SELECT CASE_NUM, ISSUANCE_AMT, RECOUPMENT_AMT FROM BI_FS_DETAIL"
                + " WHERE CASE_NUM = 7811402 AND PAYMENT_BEGIN_DT = DATE '2026-12-01'"));
    }

    /** A trigger is issued when its recoupment pays off an ABAWD claim whose month is kept (manually added) for one member only. */
    @Test
    public void issuesWhenTheRecoupmentPaysOffAnAbawdClaim() throws Exception {
        caseOf(7811403, 7911403, "Cal");
        // Setup matches the previous test except for two things: the claim's outstanding balance
        // is 20, and ABAWD rows are added.
        snapTrigger(7811403, 250);
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
                + " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT) VALUES (7831403, 7811403, 7821403, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2026-12-01')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7831403");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, CONSIDER_INCOME_SW) VALUES (7811403, 7831403, 7911403, 'EA', 'Y')");
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 7811403");
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, REQUEST_DT, HIST_NAV_IND) VALUES (7811403, 'FS', DATE '2026-12-01', 'S')");
        sql("INSERT INTO BI_FS_DETAIL (CASE_NUM, EDG_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD) VALUES (7811403, 7821403, DATE '2026-11-01', 100, 'AK')");
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID = 7841403", "DELETE FROM BV_CLAIM_LIABLE_INDV WHERE CLAIM_ID = 7841403");
        // The balance of 20 is below the 25 that the previous test recouped from the same 250, so
        // recouping 20 pays the claim off.
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_CURRENT_IND, T3_CURRENT_IND, T1_DELETE_SW, T3_DELETE_SW, T1_PROGRAM_CD,"
                + " T1_TYPE_OF_ASSISTANCE_CD, T1_STATUS_CD, ERROR_TYPE_CD, CREATION_DT, ESTABLISHMENT_DT, ACTIVE_SW, OUTSTANDING_BALANCE_AMT,"
                + " INITIATE_RECOUP_SW) VALUES (7841403, 7811403, 'A', 'A', 'N', 'N', 'FS', 'TP09', 'OP', 'AE', DATE '2020-01-15',"
                + " DATE '2020-01-15', 'Y', 20, 'Y')");
        sql("INSERT INTO BV_CLAIM_LIABLE_INDV (CLAIM_ID, INDV_ID, LIABLE_SW) VALUES (7841403, 7911403, 'Y')");
        sql("DELETE FROM BV_DISCREPANCY WHERE CASE_NUM = 7811403");
        // The claim's discrepancy has ABAWD_SW Y for a one-month period.
        sql("INSERT INTO BV_DISCREPANCY (CLAIM_ID, CASE_NUM, CURRENT_IND, RESULT_CD, TYPE_CD, ABAWD_SW, PERIOD_BEGIN_DT, PERIOD_END_DT)"
                + " VALUES ('7841403', 7811403, 'A', 'OP', 'SY', 'Y', DATE '2026-10-01', DATE '2026-10-31')");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 7811403");
        // Two individuals, 7911403 and 7911404, are active in the case, so the ABAWD month can be
        // kept for one and not the other.
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HIST_NAV_IND, ACTIVE_IN_CASE_SW) VALUES (7811403, 7911403, 'S', 'Y'), (7811403, 7911404, 'S', 'Y')");
        sql("DELETE FROM AL_INDV_ABAWD_TIME_LIMITS WHERE INDV_ID IN (7911403, 7911404)");
        // Both individuals have an override for the discrepancy's month, but MANUAL_ADDED_SW is Y
        // only for 7911403.
        sql("INSERT INTO AL_INDV_ABAWD_TIME_LIMITS (ABAWD_SEQ_NUM, INDV_ID, ABAWD_OVERRIDE_MONTH_DT, MANUAL_ADDED_SW)"
                + " VALUES (7851403, 7911403, DATE '2026-10-01', 'Y'), (7851404, 7911404, DATE '2026-10-01', 'N')");

        assertEquals(0, start("BI-ISNAP-DLY"));

        // The job issues 250 - 20 = 230 and recoups 20. The recoupment stops at the claim's
        // balance of 20 instead of the 25 seen in the previous test.
        assertEquals(Arrays.asList("7811403:230:20"), rows("SELECT CASE_NUM, ISSUANCE_AMT, RECOUPMENT_AMT FROM BI_FS_DETAIL"
                + " WHERE CASE_NUM = 7811403 AND PAYMENT_BEGIN_DT = DATE '2026-12-01'"));
    }

    /**
     * Derives the ids from caseNum by fixed offsets: for 7811401 it gives REC_SEQ 9701401, EDG
     * 7821401, trace 7831401 and individual 7911401. It uses the trace as the trigger's
     * BENEFIT_REC_LINK, so the link matches the EDG_TRACE_ID the caller inserts. The trigger is
     * approved, of type TP09 and benefit type IM, with AUTHORIZED_AMT and ISSUANCE_AMT both set to
     * amount. The helper deletes the case's eligibility and detail rows but not
     * ED_INDV_ELIGIBILITY, which the callers clear themselves.
     */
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
        // The reference rows under EDNEGACTIONDATE with row id 929002 are replaced, so every test
        // calling this helper gets the same code and date values.
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'EDNEGACTIONDATE' AND ROW_ID = 929002");
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE)"
                + " VALUES ('EDNEGACTIONDATE', 929002, 'CODE', '202612'), ('EDNEGACTIONDATE', 929002, 'NEGACTIONDATE', '2026-12-18')");
    }
}
