package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * P-CO-38 through the steps of its main() (CoMainRun.runProgram) as job CO-A1010-MLY (authorized
 * representatives): each notice of the job's doc ids printed on the as-of date gets a copy for the
 * case's alternate payee whose type goes with all Medicaid notices (ALTERNATEPAYEETYPE ALLMA Y): the
 * notice with the payee's address, written to the print vendor's feed file, and an AR recipient
 * holding it.
 */
public class COMultipleRecipientsPostProcessTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void printedNoticesGetACopyForTheRepresentative() throws Exception {
        String requests = " IN (331381, 331382)";
        update("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'ALTERNATEPAYEETYPE' AND ROW_ID = 33139");
        update("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('ALTERNATEPAYEETYPE', 33139, 'CODE',"
                + " 'RP', DATE '2000-01-01'), ('ALTERNATEPAYEETYPE', 33139, 'ALLMA', 'Y', DATE '2000-01-01')");
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_PAYEE WHERE CASE_NUM IN (3313801, 3313802)");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW, PRINT_DT)"
                + " VALUES (3313801, 331381, 'FXX300', 'FXX300', 'C', 'Y', 'N', TIMESTAMP '2091-03-29 09:00:00'),"
                + " (3313802, 331382, 'FXX300', 'FXX300', 'C', 'Y', 'N', DATE '2091-03-28')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331381, 1, 'Y', '3313801|ANN ABLE', 'CT', '0300_EN_1_100|\r\n700002|ANN ABLE|FARGO ND\r\n700003|Case: 3313801\r\n300010|CHANGE'),"
                + " (331382, 1, 'Y', '3313802|BO BEST', 'CT', '0300_EN_1_100|\r\n700002|BO BEST|MINOT ND\r\n700003|Case: 3313802\r\n300010|END')");
        update("INSERT INTO DC_PAYEE (CASE_NUM, PAYEE_TYPE_CD, FIRST_NAME, LAST_NAME, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5) VALUES"
                + " (3313801, 'RP', 'CARL', 'COLE', 'FARGO', 'ND', '58103'), (3313802, 'RP', 'DANA', 'DOE', 'MINOT', 'ND', '58702')");
        CoMainRun.asOf("CO-A1010-MLY", "03/29/2091");
        File file = new File("target/batch-files/co/data/CO-A1010-MLY.1_COAuthRepDat-03-29-2091.run0");
        file.delete();

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-A1010-MLY", "processCorrespondence");

        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.contains("700006|CO-A1010-MLY|998|03-29-2091|batch-files|20_TAREP_CO-A1010-MLY.1_COAuthRepDat-03-29-2091.0.flt|20"));
        assertTrue(feed, feed.contains("0300_EN_1_100|\n700002|CARL COLE |FARGO, ND 58103\n700003|Case: 3313801\n300010|CHANGE\n***"));
        assertTrue(feed, !feed.contains("DANA DOE") && feed.contains("700007|CO-A1010-MLY|999|"));
        assertEquals(Arrays.asList("331381:AR:3313801|CARL COLE :Y:B"), rows("SELECT CO_REQ_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA, PRINT_SW,"
                + " PRINT_TYPE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests + " AND RECIPIENT_TYPE = 'AR'"));
    }
    /**
     * As job CO-M1605-DLY: of the printed notices, the one with a notice of decision detail gets a copy to the
     * case's own address (PA) in the name of its head of household, a CP recipient.
     */
    @Test
    public void noticesOfDecisionGetACopyForTheCase() throws Exception {
        String requests = " IN (331451, 331452)";
        String cases = " IN (3314501, 3314502)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_NOD_REQUEST_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (3314511, 3314512)");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW, PRINT_DT)"
                + " VALUES (3314501, 331451, 'FXX300', 'FXX300', 'C', 'Y', 'N', DATE '2091-04-02'),"
                + " (3314502, 331452, 'FXX300', 'FXX300', 'C', 'Y', 'N', DATE '2091-04-02')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331451, 1, 'Y', '3314501|EVE FAY', 'CT', '0300_EN_1_100|\r\n700002|EVE FAY|BISMARCK ND\r\n700003|Case: 3314501'),"
                + " (331452, 1, 'Y', '3314502|GUS HAY', 'CT', '0300_EN_1_100|\r\n700002|GUS HAY|MANDAN ND\r\n700003|Case: 3314502')");
        update("INSERT INTO CO_NOD_REQUEST_DETAIL (CO_NOD_SEQ, CASE_NUM, CO_REQ_SEQ, EDG_TRACE_ID) VALUES (331451, 3314501, 331451, 3314501)");
        for (String c : new String[] { "3314501", "3314502" }) {
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, EFF_BEGIN_DT) VALUES"
                    + " (?, 'PA', 'BISMARCK', 'ND', '58501', DATE '2000-01-01')", Long.valueOf(c));
        }
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (3314501, 3314511, DATE '2000-01-01'),"
                + " (3314502, 3314512, DATE '2000-01-01')");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (3314511, 'EVE', 'FAY'), (3314512, 'GUS', 'HAY')");
        CoMainRun.asOf("CO-M1605-DLY", "04/02/2091");
        File file = new File("target/batch-files/co/data/CO-M1605-DLY.1_COAuthRepDat-04-02-2091.run0");
        file.delete();

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-M1605-DLY", "processCorrespondence");

        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.contains("0300_EN_1_100|\n700002|EVE FAY |BISMARCK, ND 58501\n700003|Case: 3314501\n***") && !feed.contains("3314502"));
        assertEquals(Arrays.asList("331451:CP"), rows("SELECT CO_REQ_SEQ, RECIPIENT_TYPE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ"
                + requests + " AND RECIPIENT_TYPE = 'CP'"));
    }
    /**
     * As job CO-A1605-DLY: after the printed notices, its second pass takes the SER burial notices (TF0002) pending in
     * batch and generated by the run's date (findByPendTrigForSERAuthRep); one generated later waits.
     */
    @Test
    public void theSerBurialPassTakesThePendingNotices() throws Exception {
        String requests = " IN (331461, 331462, 331463)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, REQUEST_TYPE_CD, HISTORY_SW,"
                + " PENDING_TRIG_SW, DRAFT_SW, PRINT_MODE, LANGUAGE_CD, GENERATE_DT) VALUES"
                + " (3314601, 331461, 'TF0002', 'TF0002', 'SER Burial', 'C', 'N', 'B', 'N', 'B', 'EN', DATE '2024-04-01'),"
                + " (3314602, 331462, 'TF0002', 'TF0002', 'SER Burial', 'C', 'N', 'B', 'N', 'B', 'EN', DATE '2024-04-02'),"
                + " (3314603, 331463, 'TF0002', 'TF0002', 'SER Burial', 'C', 'N', 'B', 'N', 'B', 'EN', DATE '2091-04-03')");
        CoMainRun.asOf("CO-A1605-DLY", "04/02/2091");

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-A1605-DLY", "processCorrespondence");

        assertEquals(Arrays.asList("331461:N", "331462:N", "331463:B"), rows("SELECT CO_REQ_SEQ, PENDING_TRIG_SW FROM CO_REQUEST_HISTORY"
                + " WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
    }
}
