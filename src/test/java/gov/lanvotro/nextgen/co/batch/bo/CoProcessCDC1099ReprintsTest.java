/*
 * Runs the 1099 reprint program CoProcessCDC1099Reprints end to end and checks the feed it writes
 * and the print flags it sets. The first test seeds two provider reprints together with the
 * provider, address and office rows the cover sheet is built from. It then checks the leading
 * banner, the cover-sheet lines and the order of the two print strings before the trailer. It also
 * checks that each detail has a PRINT_DT and each recipient a PRINT_TYPE of 'B'. The second test
 * gives its last request no recipient row and checks that only the two requests before it are
 * written, once each. @After clears the batch date each test pins.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * CoProcessCDC1099Reprints through the steps of its main() (CoMainRun.runProgram): each pending reprint of the job's
 * doc ids (COCPCBATCHDETAILS CO-R1099-DLY: FXX089, the 1099) goes to the print vendor's feed file
 * between the job's banner and trailer, behind a cover sheet with the return address of the office whose
 * name ends in "Reconciliation" (its MA address), the provider's mailing address and the 1099's barcode,
 * from the print string kept with the request; the reprint is marked printed.
 */
public class CoProcessCDC1099ReprintsTest {

    /**
     * Clears, through CoMainRun.forgetBatchDate, the batch date pinned by CoMainRun.asOf, so it
     * does not carry into the next test.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void pendingReprintsGoToTheFeedFile() throws Exception {
        // Shared suffix so the deletes, the seed and the final join all cover the same two
        // requests.
        String requests = " IN (331431, 331432)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        // Provider and office rows are deleted before being inserted so reruns on the same
        // database start from only the rows seeded here.
        update("DELETE FROM PM_PROVIDERS WHERE PROVIDER_ID IN (3314301, 3314302)");
        update("DELETE FROM PM_PROVIDER_ADDRESSES WHERE PROVIDER_ID IN (3314301, 3314302)");
        update("DELETE FROM MO_OFFICE_ADDRESSES WHERE OFFICE_NUM = 331430");
        update("DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 331430");
        // These requests are keyed by CHIP_APP_NUM and PROVIDER_ID rather than CASE_NUM, with
        // REQUEST_TYPE_CD 'S'; each is a pending batch reprint of FXX089 whose HST_PRINT_STRING
        // must appear verbatim in the feed.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CHIP_APP_NUM, PROVIDER_ID, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, CO_RPT_SEQ, T2_DOC_ID,"
                + " GENERATE_DT, PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REPRINT_SW, REQUEST_TYPE_CD, LANGUAGE_CD, HST_PRINT_STRING) VALUES"
                + " ('3314301', 3314301, 331431, 331431, 331433, 1, 'FXX089', DATE '2024-01-20', 'B', 'N', 'Y', 'B', 'R', 'S', 'EN',"
                + " '1099_EN_1_350|TINY TOTS|2023|$12450.50'),"
                + " ('3314302', 3314302, 331432, 331432, 331434, 1, 'FXX089', DATE '2024-01-21', 'B', 'N', 'Y', 'B', 'R', 'S', 'EN',"
                + " '1099_EN_1_350|SUNNY DAYS|2023|$800.00')");
        // One recipient per request, type PR, with PRINT_SW 'Y'; the final assertion reads
        // PRINT_TYPE from these rows.
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331431, 1, 'Y', '3314301|TINY TOTS', 'PR'), (331432, 1, 'Y', '3314302|SUNNY DAYS', 'PR')");
        update("INSERT INTO PM_PROVIDERS (PROVIDER_ID, ORG_NAME) VALUES (3314301, 'TINY TOTS'), (3314302, 'SUNNY DAYS')");
        // Provider 3314301 has a PA row and an MA row; the assertion at the 710002 line expects
        // the MA one, so the cover sheet must use the mailing address. Provider 3314302 has no
        // address row.
        update("INSERT INTO PM_PROVIDER_ADDRESSES (PROVIDER_ID, PROVIDER_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_ST_NUM, ADDR_ST_NM, ADDR_CITY, ADDR_STATE_CD,"
                + " ADDR_ZIP5, EFF_BEGIN_DT, HIST_NAV_IND) VALUES (3314301, 1, 'PA', '12', 'ELM', 'FARGO', 'ND', '58102', DATE '2020-01-01', 'S'),"
                + " (3314301, 2, 'MA', '400', 'MAIN', 'FARGO', 'ND', '58103', DATE '2020-01-01', 'S')");
        // The office is found by its name ending in "Reconciliation"; the feed shows that name in
        // upper case.
        update("INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, EFF_BEGIN_DT) VALUES (331430, 'Provider Reconciliation', DATE '2010-01-01')");
        // The office has a PA row and an MA row; the 700005 line expected below carries the MA
        // row's values.
        update("INSERT INTO MO_OFFICE_ADDRESSES (OFFICE_NUM, ADDRESS_TYPE_CD, ADDR_LINE, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5) VALUES"
                + " (331430, 'PA', '600 E BOULEVARD AVE', 'BISMARCK', 'ND', '58505'), (331430, 'MA', 'PO BOX 5519', 'BISMARCK', 'ND', '58506')");
        CoMainRun.asOf("CO-R1099-DLY", "03/31/2024");
        File file = new File("target/batch-files/co/data/CO-R1099-DLY.1_CORep1099Dat-03-31-2024.run0");
        file.delete();

        CoMainRun.runProgram(new CoProcessCDC1099Reprints(), "CO-R1099-DLY", "start");

        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.startsWith("\n\n700006|CO-R1099-DLY|998|03-31-2024|"));
        assertTrue(feed, feed.contains("1099_EN_1_352|\n700005|PROVIDER RECONCILIATION|   |PO BOX 5519|BISMARCK ND 58506\n")
                && feed.contains("710002|TINY TOTS||||400 MAIN|||FARGO, ND 58103\n") && feed.contains("100006|0033143010000000"));
        int first = feed.indexOf("1099_EN_1_350|TINY TOTS|2023|$12450.50");
        int second = feed.indexOf("1099_EN_1_350|SUNNY DAYS|2023|$800.00");
        // Both print strings must come in order of their requests, and the trailer (700007,
        // sequence 999) must come after the second; -1 from a missing line fails the chain.
        assertTrue(feed, first > 0 && second > first && feed.indexOf("700007|CO-R1099-DLY|999|") > second);
        // The join to CO_REQUEST_RECIPIENTS checks that each detail has a PRINT_DT (shown as 1)
        // and that its recipient's PRINT_TYPE is now 'B'.
        assertEquals(Arrays.asList("331431:1:B", "331432:1:B"), rows("SELECT D.CO_REQ_SEQ, D.PRINT_DT IS NOT NULL, R.PRINT_TYPE"
                + " FROM CO_REQUEST_HISTORY_DETAIL D JOIN CO_REQUEST_RECIPIENTS R ON R.CO_REQ_SEQ = D.CO_REQ_SEQ WHERE D.CO_REQ_SEQ" + requests
                + " ORDER BY 1"));
    }

    /**
     * The last reprint, whose detail names no recipient row, cannot be built and stays
     * pending; the reprint before it, held back until then, still goes to the feed, once, and the
     * trailer follows.
     */
    @Test
    public void reprintsBeforeAFailingLastOneGoToTheFeedWithTheTrailer() throws Exception {
        // Three requests: only the first two get a recipient row below, so the third cannot be
        // built.
        String requests = " IN (331435, 331436, 331437)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CHIP_APP_NUM, PROVIDER_ID, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_RPT_SEQ, T2_DOC_ID, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REPRINT_SW, REQUEST_TYPE_CD, LANGUAGE_CD, HST_PRINT_STRING) VALUES"
                + " ('3314305', 3314305, 331435, 331435, 1, 'FXX089', DATE '2024-01-20', 'B', 'N', 'Y', 'B', 'R', 'S', 'EN', '1099_EN_1_350|ANN|2023'),"
                + " ('3314306', 3314306, 331436, 331436, 1, 'FXX089', DATE '2024-01-21', 'B', 'N', 'Y', 'B', 'R', 'S', 'EN', '1099_EN_1_350|BO|2023'),"
                + " ('3314307', 3314307, 331437, 331437, 1, 'FXX089', DATE '2024-01-22', 'B', 'N', 'Y', 'B', 'R', 'S', 'EN', '1099_EN_1_350|CY|2023')");
        // Request 331437 is left out on purpose: its detail then names no recipient row.
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331435, 1, 'Y', '3314305|ANN', 'PR'), (331436, 1, 'Y', '3314306|BO', 'PR')");
        CoMainRun.asOf("CO-R1099-DLY", "03/31/2024");
        File file = new File("target/batch-files/co/data/CO-R1099-DLY.1_CORep1099Dat-03-31-2024.run0");
        file.delete();

        CoMainRun.runProgram(new CoProcessCDC1099Reprints(), "CO-R1099-DLY", "start");

        String feed = CoMainRun.read(file).replace("\r", "");
        // Captured before the cleanup on the next line, so that cleanup still runs even when an
        // assertion below fails.
        List<String> printed = rows("SELECT CO_REQ_SEQ, PRINT_DT IS NOT NULL FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests + " ORDER BY 1");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331437"); // still pending, it would be the last reprint of the other test's run
        String first = "1099_EN_1_350|ANN|2023\n", second = "1099_EN_1_350|BO|2023\n";
        // Each print string must appear exactly once (first index equals last) and in order before
        // the trailer, and "|CY|" from the third request's print string must not appear at all.
        assertTrue(feed, feed.indexOf(first) > 0 && feed.indexOf(first) == feed.lastIndexOf(first) && feed.indexOf(second) > feed.indexOf(first)
                && feed.indexOf(second) == feed.lastIndexOf(second) && feed.indexOf("700007|CO-R1099-DLY|999|") > feed.indexOf(second)
                && !feed.contains("|CY|"));
        // "331437:0" shows that the request that could not be built keeps a null PRINT_DT.
        assertEquals(Arrays.asList("331435:1", "331436:1", "331437:0"), printed);
    }
}
