/*
 * Runs the reprint program CoProcessAllRePrintRequests end to end against the database and checks
 * its feed file and print flags. Each test deletes and then seeds its own request, recipient and
 * case rows, keyed by sequence numbers no other test uses. It then pins the batch date with
 * CoMainRun.asOf, removes any earlier output file and runs the program. Last, it reads the feed
 * and checks the order of the stored print strings between banner and trailer, and that PRINT_DT
 * is set in CO_REQUEST_HISTORY_DETAIL. The second test removes its unprintable request before
 * asserting, so a later run of the first test cannot pick that request up.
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
 * CoProcessAllRePrintRequests through the steps of its main() (CoMainRun.runProgram): for each reprint job of
 * COCPCBATCHDETAILS (CO-R..., here CO-RELPL-DLY: FXX032, FXX380) the pending reprints of its doc ids
 * go to the print vendor's feed file between the job's banner and trailer (with its envelope and
 * inserts), from the print string kept with each request; the reprints are marked printed.
 */
public class CoProcessAllRePrintRequestsTest {

    /**
     * Runs after each test and clears, through CoMainRun.forgetBatchDate, the batch date that the
     * test pinned with CoMainRun.asOf, so the next test does not start with it.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void pendingReprintsOfEachReprintJobGoToTheFeedFile() throws Exception {
        // One IN suffix is shared by the deletes, the seed and the final SELECT, so cleanup and
        // assertion cover exactly the two seeded request sequences.
        String requests = " IN (331421, 331422)";
        // Deleting before inserting lets the test be rerun on the same database; rows left by an
        // earlier or failed run would otherwise sit beside the seeded ones.
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM IN (3314201, 3314202)");
        // The first request carries OFFICE_NUM in its own row, so only case 3314202, whose request
        // has NULL there, gets a DC_CASES row; deleting it first fixes that row's office to the
        // one inserted next.
        update("DELETE FROM DC_CASES WHERE CASE_NUM = 3314202");
        update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (3314202, 102629)"); // the office of a request with none
        // Both requests are reprints (REPRINT_SW 'R') pending for batch ('B'), with HISTORY_SW 'Y'
        // and CO_RPT_SEQ 1; HST_PRINT_STRING is the exact line the feed must hold, and GENERATE_DT
        // puts FXX032 before FXX380.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, CO_RPT_SEQ, T2_DOC_ID, GENERATE_DT,"
                + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REPRINT_SW, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM, HST_PRINT_STRING) VALUES"
                + " (3314201, 331421, 331421, 331423, 1, 'FXX032', DATE '2024-02-20', 'B', 'N', 'Y', 'B', 'R', 'C', 'EN', 102629,"
                + " '0032_EN_1_100|3314201|ANN ABLE|AUTHORIZED REPRESENTATIVE'),"
                + " (3314202, 331422, 331422, 331424, 1, 'FXX380', DATE '2024-02-21', 'B', 'N', 'Y', 'B', 'R', 'C', 'EN', NULL,"
                + " '0380_EN_1_100|3314202|BO BEST|ACCESS TO FUNDS')");
        // One recipient per request at CO_RPT_SEQ 1, matching the requests' CO_RPT_SEQ, with
        // PRINT_SW 'Y' and type CT.
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331421, 1, 'Y', '3314201|ANN ABLE', 'CT'), (331422, 1, 'Y', '3314202|BO BEST', 'CT')");
        // Each case gets one MA address row with HIST_NAV_IND 'S' and an effective begin date
        // before the batch date.
        update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5,"
                + " EFF_BEGIN_DT, HIST_NAV_IND) VALUES"
                + " (3314201, 1, 'MA', '12 ELM ST', 'FARGO', 'ND', '58102', DATE '2020-01-01', 'S'), (3314202, 1, 'MA', '9 OAK AVE', 'MINOT', 'ND', '58701', DATE '2020-01-01', 'S')");
        // The batch date fixes the output file name: it appears there in month-day-year form with
        // dashes, so the path on the next line must change whenever this date changes.
        CoMainRun.asOf("CO-RPALL-DLY", "03/31/2024");
        File file = new File("target/batch-files/co/data/CO-RPALL-DLY.1_CORepNoticesDat-03-31-2024.run0");
        // Removes the last run's output so the read below sees only this run; delete simply
        // returns false when the file is absent.
        file.delete();

        CoMainRun.runProgram(new CoProcessAllRePrintRequests(), "CO-RPALL-DLY", "start");

        // Carriage returns are stripped so every expected line can be matched with a bare newline,
        // whatever line ending the writer used.
        String feed = CoMainRun.read(file).replace("\r", "");
        // The banner (700006 …998) and trailer (700007 …999) lines share this tail; they name the
        // reprint job CO-RELPL-DLY and its own flat file, not the launching job CO-RPALL-DLY, and
        // the tail runs into the next line's "***".
        String name = "|03-31-2024|batch-files|20_TREPR_CO-RELPL-DLY.1_CORepNoticesDat-03-31-2024.0.flt|20|10|NONE\n***";
        int banner = feed.indexOf("700006|CO-RELPL-DLY|998" + name);
        int first = feed.indexOf("0032_EN_1_100|3314201|ANN ABLE|AUTHORIZED REPRESENTATIVE\n");
        int second = feed.indexOf("0380_EN_1_100|3314202|BO BEST|ACCESS TO FUNDS\n");
        // indexOf gives -1 when a line is absent, so the strict chain banner < first < second <
        // trailer also proves that each line is present; the whole feed is the failure message.
        assertTrue(feed, banner >= 0 && first > banner && second > first && feed.indexOf("700007|CO-RELPL-DLY|999" + name) > second);
        // rows joins the columns of each row with ':' and shows the boolean as 1, so "331421:1"
        // means request 331421 now has a PRINT_DT.
        assertEquals(Arrays.asList("331421:1", "331422:1"),
                rows("SELECT CO_REQ_SEQ, PRINT_DT IS NOT NULL FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
    }

    /**
     * The last reprint (a case unknown to DC_CASES, no office) cannot be built and stays
     * pending; the reprint before it, held back until then, still goes to the feed, once, closing its
     * case's group, and the trailer follows.
     */
    @Test
    public void reprintsBeforeAFailingLastOneGoToTheFeedWithTheTrailer() throws Exception {
        // Three requests: the first two can be built; the third's case has no DC_CASES row and its
        // request has no office, so it fails at the end of the run.
        String requests = " IN (331425, 331426, 331427)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        // Makes sure case 3314207 has no DC_CASES row, so its request's NULL office cannot be
        // filled from the case.
        update("DELETE FROM DC_CASES WHERE CASE_NUM = 3314207");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_RPT_SEQ, T2_DOC_ID, GENERATE_DT, PENDING_TRIG_SW,"
                + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REPRINT_SW, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM, HST_PRINT_STRING) VALUES"
                + " (3314205, 331425, 331425, 1, 'FXX032', DATE '2024-02-20', 'B', 'N', 'Y', 'B', 'R', 'C', 'EN', 102629, '0032_EN_1_100|3314205|ANN'),"
                + " (3314206, 331426, 331426, 1, 'FXX380', DATE '2024-02-21', 'B', 'N', 'Y', 'B', 'R', 'C', 'EN', 102629, '0380_EN_1_100|3314206|BO'),"
                + " (3314207, 331427, 331427, 1, 'FXX380', DATE '2024-02-22', 'B', 'N', 'Y', 'B', 'R', 'C', 'EN', NULL, '0380_EN_1_100|3314207|CY')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331425, 1, 'Y', '3314205|ANN', 'CT'), (331426, 1, 'Y', '3314206|BO', 'CT'), (331427, 1, 'Y', '3314207|CY', 'CT')");
        CoMainRun.asOf("CO-RPALL-DLY", "03/31/2024");
        File file = new File("target/batch-files/co/data/CO-RPALL-DLY.1_CORepNoticesDat-03-31-2024.run0");
        file.delete();

        CoMainRun.runProgram(new CoProcessAllRePrintRequests(), "CO-RPALL-DLY", "start");

        String feed = CoMainRun.read(file).replace("\r", "");
        // Read before the cleanup on the next line, so the assertions see the state the run left,
        // while the cleanup still runs even when an assertion below fails.
        List<String> printed = rows("SELECT CO_REQ_SEQ, PRINT_DT IS NOT NULL FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests + " ORDER BY 1");
        CoRequestRows.delete("T2_CO_REQ_SEQ = 331427"); // still pending, it would be the last reprint of the other test's run
        // The trailing newline makes each match a whole line, not a prefix of a longer one.
        String first = "0032_EN_1_100|3314205|ANN\n", second = "0380_EN_1_100|3314206|BO\n";
        // indexOf equal to lastIndexOf proves each line was written exactly once, so a held-back
        // reprint is not written again; > 0 holds because the banner comes first, and no mention
        // of 3314207 proves the failing request wrote nothing.
        assertTrue(feed, feed.indexOf(first) > 0 && feed.indexOf(first) == feed.lastIndexOf(first) && feed.indexOf(second) > feed.indexOf(first)
                && feed.indexOf(second) == feed.lastIndexOf(second) && feed.indexOf("700007|CO-RELPL-DLY|999|") > feed.indexOf(second)
                && !feed.contains("3314207"));
        // "331427:0" shows that the failed request was left without a PRINT_DT, so it is still
        // pending.
        assertEquals(Arrays.asList("331425:1", "331426:1", "331427:0"), printed);
    }
}
