/*
 * Tests the CoGenerateInterimBenefits batch run and the CoInterimBenefitBo preview against the
 * database. Each batch test follows the same order. It first deletes and re-inserts the request,
 * detail and recipient rows for its own request numbers, then sets the job's as-of date with
 * CoMainRun.asOf. Next it deletes the expected feed file, runs the program through runProgram, and
 * checks the feed text and the updated rows. The preview test calls the business object directly,
 * with no batch run.
 */
package gov.lanvotro.nextgen.co.batch.bo;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.common.bo.CoInterimBenefitBo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.framework.util.PropertyLoader;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;

/**
 * CoGenerateInterimBenefits through the steps of its main() (CoMainRun.runProgram): the interim benefit notices (FXX383,
 * FXX384 of CO-IBNFT-DLY) queued for print again by the as-of date go to the print vendor's feed file
 * from the print string kept with their recipient, each followed by its barcodes; the requests and
 * details are marked printed.
 */
public class CoGenerateInterimBenefitsTest {

    /**
     * Runs after every test to clear the batch date that CoMainRun.asOf set, so each test starts
     * from the date it sets itself.
     */
    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void queuedInterimBenefitNoticesGoToTheFeedFile() throws Exception {
        // The string is appended to a column name to form an IN clause. The deletes come first so
        // a rerun starts from the same rows instead of failing on duplicates.
        String requests = " IN (331401, 331402)";
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        // The as-of date below is 03/31/2092. Request 331401 was generated on 03-30, before that
        // date, so it is taken; 331402 was generated on 04-01, after it, so it waits. The
        // assertions check that FAY IB is missing from the feed and that 331402 keeps
        // PENDING_TRIG_SW B.
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, DOC_ID, INDV_ID, CHIP_APP_NUM, GENERATE_DT, DRAFT_SW, HISTORY_SW, PENDING_TRIG_SW,"
                + " REQUEST_TYPE_CD) VALUES (331401, 'FXX383', 3314011, '3314011', DATE '2092-03-30', 'N', 'Y', 'B', 'S'),"
                + " (331402, 'FXX384', 3314021, '3314021', DATE '2092-04-01', 'N', 'Y', 'B', 'S')");
        // CO_DET_SEQ differs from CO_REQ_SEQ here (331403 for 331401), so the detail row is still
        // joined by CO_REQ_SEQ.
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_MODE, REPRINT_SW) VALUES (331401, 331403, 'B', 'R'),"
                + " (331402, 331404, 'B', 'R')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331401, 1, 'Y', '3314011|EVA IB', 'CT', '1007E_1|EVA IB|INTERIM BENEFIT $200'),"
                + " (331402, 1, 'Y', '3314021|FAY IB', 'CT', '1007E2_1|FAY IB|INTERIM BENEFIT $150')");
        // The as-of date is given as MM/dd/yyyy, while the feed file name carries the same date as
        // MM-dd-yyyy.
        CoMainRun.asOf("CO-IBNFT-DLY", "03/31/2092");
        File file = new File("target/batch-files/co/data/CO-IBNFT-DLY.1_COInterimBenefitsDat-03-31-2092.run0");
        // Deleting the file first means a file left over from an earlier run cannot satisfy the
        // assertions.
        file.delete();

        CoMainRun.runProgram(new CoGenerateInterimBenefits(), "CO-IBNFT-DLY", "processCorrespondence");

        // Carriage returns are stripped so the expected text can use plain \n line breaks.
        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.contains("700006|CO-IBNFT-DLY|998|03-31-2092|batch-files|20_TINTB_CO-IBNFT-DLY.1_COInterimBenefitsDat-03-31-2092.0.flt"));
        // The kept print string appears unchanged, followed by its 100006 and 100007 barcode
        // lines.
        assertTrue(feed, feed.contains("1007E_1|EVA IB|INTERIM BENEFIT $200\n100006|0033140110000000\n") && feed.contains("100007|0033140111000000"));
        // The 700007 line closes the feed that the 700006 line opened.
        assertTrue(feed, !feed.contains("FAY IB") && feed.contains("700007|CO-IBNFT-DLY|999|"));
        // rows joins each row's columns with ':', and PRINT_DT IS NOT NULL comes back as 1 or 0.
        // The printed request goes from B to N and gets a print date; the waiting one stays B with
        // none.
        assertEquals(Arrays.asList("331401:Y:N:1", "331402:Y:B:0"), rows("SELECT H.CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW, D.PRINT_DT IS NOT NULL"
                + " FROM CO_REQUEST_HISTORY H JOIN CO_REQUEST_HISTORY_DETAIL D ON D.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CO_REQ_SEQ" + requests
                + " ORDER BY 1"));
    }

    /**
     * A queued interim benefit notice marks the latest print date of its own individual's mailing.
     */
    @Test
    public void theMailingOfTheNoticesIndividualIsMarkedPrinted() throws Exception {
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 331405");
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ = 331405");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 331405");
        // The row for INDV_ID 0 is a control: it is set up the same way but belongs to no request.
        update("DELETE FROM IB_INDV_MAILING_DETAIL WHERE INDV_ID IN (0, 3314051)");
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, DOC_ID, INDV_ID, CHIP_APP_NUM, GENERATE_DT, DRAFT_SW, HISTORY_SW, PENDING_TRIG_SW,"
                + " REQUEST_TYPE_CD) VALUES (331405, 'FXX383', 3314051, '3314051', DATE '2093-03-30', 'N', 'Y', 'B', 'S')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_MODE, REPRINT_SW) VALUES (331405, 331406, 'B', 'R')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331405, 1, 'Y', '3314051|GUS IB', 'CT', '1007E_1|GUS IB|INTERIM BENEFIT $100')");
        // Both mailing rows have MAIL_GENERATED_CD Y, so the only difference between them is the
        // individual.
        update("INSERT INTO IB_INDV_MAILING_DETAIL (INDV_ID, MAIL_GENERATED_CD) VALUES (0, 'Y'), (3314051, 'Y')");
        CoMainRun.asOf("CO-IBNFT-DLY", "03/31/2093");

        CoMainRun.runProgram(new CoGenerateInterimBenefits(), "CO-IBNFT-DLY", "processCorrespondence");

        // Only 3314051, the individual on the printed notice, gets a LATEST_PRINT_DT; the row for
        // 0 stays null.
        assertEquals(Arrays.asList("0:0", "3314051:1"),
                rows("SELECT INDV_ID, LATEST_PRINT_DT IS NOT NULL FROM IB_INDV_MAILING_DETAIL WHERE INDV_ID IN (0, 3314051) ORDER BY 1"));
    }

    /**
     * The first preview of an interim benefit notice not yet printed stores the notice's text with its recipient
     * (CoInterimBenefitBo.previewLocalPrintCo), which later reprints read.
     */
    @Test
    public void theFirstPreviewStoresTheNoticeText() throws Exception {
        String requests = " IN (331407, 331408)";
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        // Both requests start unprinted: HISTORY_SW N, PENDING_TRIG_SW N, type I. Their recipients
        // below have PRINT_SW N and no print string.
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, DOC_ID, INDV_ID, CHIP_APP_NUM, DRAFT_SW, HISTORY_SW, PENDING_TRIG_SW, REQUEST_TYPE_CD)"
                + " VALUES (331407, 'FXX383', 3314071, '3314071', 'N', 'N', 'N', 'I'), (331408, 'FXX384', 3314081, '3314081', 'N', 'N', 'N', 'I')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_MODE, REPRINT_SW) VALUES (331407, 331409, 'O', 'O'),"
                + " (331408, 331410, 'O', 'O')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                + " (331407, 1, 'N', ' ', 'CT'), (331408, 1, 'N', ' ', 'CT')");
        // Points COPDF_PATH at the build's target folder before the preview runs.
        PropertyLoader.getInstance().getProperties().setProperty("COPDF_PATH", "target/batch-files");
        CoInterimBenefitBo bo = new CoInterimBenefitBo();
        for (long seq : new long[] { 331407, 331408 }) {
            CoRequestHistoryCargo request = new CoRequestHistoryCargo();
            request.setCoReqSeq(seq);
            request.setDocId(seq == 331407 ? "FXX383" : "FXX384");
            // This rebuilds the CHIP_APP_NUM inserted above; for example 331407 * 10 + 1 =
            // 3314071.
            request.setChipAppNum(String.valueOf(seq * 10 + 1));
            request.setHistorySw('N');
            request.setPendingTrigSw('N');
            // Previews are called one request at a time, each with a new, empty map.
            bo.previewLocalPrintCo(request, new HashMap<String, Object>());
        }

        // After a preview each request has HISTORY_SW Y and PRINT_SW Y, and its print string
        // starts with A, so the LIKE check gives 1.
        assertEquals(Arrays.asList("331407:Y:N:Y:1", "331408:Y:N:Y:1"), rows("SELECT H.CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW, PRINT_SW,"
                + " RPT_PRINT_STRING LIKE 'A%' FROM CO_REQUEST_HISTORY H JOIN CO_REQUEST_RECIPIENTS R ON R.CO_REQ_SEQ = H.CO_REQ_SEQ"
                + " WHERE H.CO_REQ_SEQ" + requests + " ORDER BY 1"));
    }

    /**
     * A notice queued for central print before it was ever printed has no print string kept yet: the feed gets the
     * document its doc id's assembler generates, and the recipient keeps it.
     */
    @Test
    public void aNoticeQueuedBeforeItsFirstPrintGoesToTheFeedFromItsAssembler() throws Exception {
        String requests = " IN (331441, 331442)";
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        // 331441 already has a print string kept with its recipient. 331442 was never printed
        // (HISTORY_SW N, type I), and its recipient has a NULL print string.
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, DOC_ID, INDV_ID, CHIP_APP_NUM, GENERATE_DT, DRAFT_SW, HISTORY_SW, PENDING_TRIG_SW,"
                + " REQUEST_TYPE_CD, EDG_TRACE_ID) VALUES (331441, 'FXX383', 3314411, '3314411', DATE '2094-03-30', 'N', 'Y', 'B', 'S', 0),"
                + " (331442, 'FXX384', 3314421, '3314421', DATE '2094-03-30', 'N', 'N', 'B', 'I', 0)");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_MODE, REPRINT_SW) VALUES (331441, 331443, 'B', 'R'),"
                + " (331442, 331444, 'B', 'O')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331441, 1, 'Y', '3314411|IDA IB', 'CT', '1007E_1|IDA IB|INTERIM BENEFIT $300'), (331442, 1, 'N', ' ', 'CT', NULL)");
        CoMainRun.asOf("CO-IBNFT-DLY", "03/31/2094");
        File file = new File("target/batch-files/co/data/CO-IBNFT-DLY.1_COInterimBenefitsDat-03-31-2094.run0");
        file.delete();

        CoMainRun.runProgram(new CoGenerateInterimBenefits(), "CO-IBNFT-DLY", "processCorrespondence");

        String feed = CoMainRun.read(file).replace("\r", "");
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one is the
        // number of times IDA IB occurs, even at the very end. The expected 1 shows 331441 went to
        // the feed exactly once.
        assertEquals(feed, 1, feed.split("IDA IB", -1).length - 1);
        // The assembler's document starts on a new line with the same A prefix that the preview
        // test checks, and it is followed by 331442's barcode line.
        assertTrue(feed, feed.contains("\nA\u00a67.3") && feed.contains("100006|0033144210000000"));
        // Both recipients now have a print string, which shows the document generated for 331442
        // was stored with its recipient.
        assertEquals(Arrays.asList("331441:1", "331442:1"), rows("SELECT CO_REQ_SEQ, RPT_PRINT_STRING IS NOT NULL FROM CO_REQUEST_RECIPIENTS"
                + " WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
    }
}
