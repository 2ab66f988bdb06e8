package gov.lanvotro.nextgen.co.batch.bo;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * COMultipleRecipientsPostProcess through the steps of its main() (CoMainRun.runProgram) as job CO-A1010-MLY (authorized
 * representatives): each notice of the job's doc ids printed on the as-of date gets a copy for the
 * case's alternate payee whose type goes with all Medicaid notices (ALTERNATEPAYEETYPE ALLMA Y): the
 * notice with the payee's address, every line in its field, written to the print vendor's feed file,
 * and an AR recipient of its own number holding it beside the client's. The requests name the notices
 * the schema ships (CO_MASTER).
 */
public class COMultipleRecipientsPostProcessTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void printedNoticesGetACopyForTheRepresentative() throws Exception {
        String requests = " IN (331381, 331382, 331383)";
        update("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'ALTERNATEPAYEETYPE' AND ROW_ID = 33139");
        update("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('ALTERNATEPAYEETYPE', 33139, 'CODE',"
                + " 'RP', DATE '2000-01-01'), ('ALTERNATEPAYEETYPE', 33139, 'ALLMA', 'Y', DATE '2000-01-01')");
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_PAYEE WHERE CASE_NUM IN (3313801, 3313802, 3313803)");
        // the shipped notice FXX300 (CO_MASTER, which V_CO_REQUEST joins); the third printed another day
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW) VALUES"
                + " (331381, 3313801, 'FXX300', 'C', 'Y', 'N'), (331382, 3313802, 'FXX300', 'C', 'Y', 'N'), (331383, 3313803, 'FXX300', 'C', 'Y', 'N')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_DT) VALUES (331381, 331381, TIMESTAMP '2091-03-29 09:00:00'),"
                + " (331382, 331382, DATE '2091-03-29'), (331383, 331383, DATE '2091-03-28')");
        // the client's own recipients, numbered 0 as the copy's row was before it was drawn from its sequence
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331381, 0, 'Y', '3313801|ANN ABLE', 'CT', '0300_EN_1_100|\r\n700002|ANN ABLE|FARGO ND\r\n700003|Case: 3313801\r\n300010|CHANGE'),"
                + " (331382, 0, 'Y', '3313802|BO BEST', 'CT', '0300_EN_1_100|\r\n700002|BO BEST|MINOT ND\r\n700003|Case: 3313802\r\n300010|END'),"
                + " (331383, 0, 'Y', '3313803|CY COE', 'CT', '0300_EN_1_100|\r\n700002|CY COE|MINOT ND\r\n700003|Case: 3313803')");
        update("INSERT INTO DC_PAYEE (CASE_NUM, PAYEE_TYPE_CD, FIRST_NAME, LAST_NAME, ADDR_ST_NUM, ADDR_ST_NM, ADDR_DWELLING_TYPE_CD, ADDR_APT_NUM,"
                + " ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5) VALUES (3313801, 'RP', 'CARL', 'COLE', '9', 'OAK AVE', 'APT', '4', 'FARGO', 'ND', '58104'),"
                + " (3313802, 'RP', 'DANA', 'DOE', '12', 'ELM ST', NULL, NULL, 'MINOT', 'ND', '58702'),"
                + " (3313803, 'RP', 'EDDA', 'EK', '3', 'ASH ST', NULL, NULL, 'MINOT', 'ND', '58702')");
        CoMainRun.asOf("CO-A1010-MLY", "03/29/2091");
        File file = new File("target/batch-files/co/data/CO-A1010-MLY.1_COAuthRepDat-03-29-2091.run0");
        file.delete();

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-A1010-MLY", "processCorrespondence");

        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.contains("700006|CO-A1010-MLY|998|03-29-2091|batch-files|20_TAREP_CO-A1010-MLY.1_COAuthRepDat-03-29-2091.0.flt|20"));
        assertTrue(feed, feed.contains("0300_EN_1_100|\n700002|CARL COLE |||APT 4|9 OAK AVE|||FARGO, ND 58104\n700003|Case: 3313801\n300010|CHANGE\n***"));
        assertTrue(feed, feed.contains("0300_EN_1_100|\n700002|DANA DOE ||||12 ELM ST|||MINOT, ND 58702\n700003|Case: 3313802\n300010|END\n***"));
        assertTrue(feed, !feed.contains("EDDA EK") && feed.contains("700007|CO-A1010-MLY|999|"));
        assertEquals(Arrays.asList("331381:0:CT:3313801|ANN ABLE:null", "331381:1:AR:3313801|CARL COLE :B", "331382:0:CT:3313802|BO BEST:null",
                "331382:1:AR:3313802|DANA DOE :B", "331383:0:CT:3313803|CY COE:null"), rows("SELECT CO_REQ_SEQ, SIGN(CO_RPT_SEQ), RECIPIENT_TYPE,"
                + " RECIPIENT_DATA, PRINT_TYPE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests + " ORDER BY 1, 2"));
        assertEquals(Arrays.asList("331381", "331382", "331383"), rows("SELECT CO_REQ_SEQ FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests
                + " AND CO_RPT_SEQ = 0 AND RPT_PRINT_STRING LIKE '%700002|' || SUBSTR(RECIPIENT_DATA, 9) || '|%' ORDER BY 1"));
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
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW) VALUES"
                + " (331451, 3314501, 'FXX300', 'C', 'Y', 'N'), (331452, 3314502, 'FXX300', 'C', 'Y', 'N')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_DT) VALUES (331451, 331451, DATE '2091-04-02'),"
                + " (331452, 331452, DATE '2091-04-02')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331451, 0, 'Y', '3314501|EVE FAY', 'CT', '0300_EN_1_100|\r\n700002|EVE FAY|BISMARCK ND\r\n700003|Case: 3314501'),"
                + " (331452, 0, 'Y', '3314502|GUS HAY', 'CT', '0300_EN_1_100|\r\n700002|GUS HAY|MANDAN ND\r\n700003|Case: 3314502')");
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
        assertTrue(feed, feed.contains("0300_EN_1_100|\n700002|EVE FAY |||||||BISMARCK, ND 58501\n700003|Case: 3314501\n***") && !feed.contains("3314502"));
        assertEquals(Arrays.asList("331451:CP"), rows("SELECT CO_REQ_SEQ, RECIPIENT_TYPE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ"
                + requests + " AND RECIPIENT_TYPE = 'CP'"));
    }
    /**
     * As job CO-A1605-DLY: after the printed notices, its second pass takes the SER burial notices (TF0002) pending in
     * batch and generated by the run's date (findByPendTrigForSERAuthRep); one generated later waits. Each taken one
     * is printed: its document as the doc id's assembler generates it (DocumentBuilder.newPrint; no assembler of
     * TF0002, so the anonymous one) and its barcode record, in the feed and held by a new AR recipient in the name of
     * the case's authorized representative (DC_AUTH_REP: the organisation's, else the person's).
     */
    @Test
    public void theSerBurialPassCopiesThePendingNoticesToTheRepresentative() throws Exception {
        String requests = " IN (331461, 331462, 331463)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_AUTH_REP WHERE CASE_NUM IN (3314601, 3314602)");
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW, DRAFT_SW, LANGUAGE_CD,"
                + " GENERATE_DT) VALUES (331461, 3314601, 'TF0002', 'C', 'N', 'B', 'N', 'EN', DATE '2024-04-01'),"
                + " (331462, 3314602, 'TF0002', 'C', 'N', 'B', 'N', 'EN', DATE '2024-04-02'), (331463, 3314603, 'TF0002', 'C', 'N', 'B', 'N', 'EN', DATE '2091-04-03')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_MODE) VALUES (331461, 331461, 'B'), (331462, 331462, 'B'),"
                + " (331463, 331463, 'B')");
        update("INSERT INTO DC_AUTH_REP (CASE_NUM, AUTHREP_SEQ_NUM, AUTHREP_ORG_NAME, AUTHREP_FIRST_NAME, AUTHREP_LAST_NAME, EFF_BEGIN_DT) VALUES"
                + " (3314601, 331461, 'EBB FUNERAL HOME', 'KAY', 'EBB', DATE '2000-01-01'), (3314602, 331462, NULL, 'LEE', 'MOSS', DATE '2000-01-01')");
        CoMainRun.asOf("CO-A1605-DLY", "04/02/2091");
        File file = new File("target/batch-files/co/data/CO-A1605-DLY.1_COAuthRepDat-04-02-2091.run0");
        file.delete();

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-A1605-DLY", "processCorrespondence");

        String document = "A\u00a67.3\u00a60.3\u00a60\u00a611\u00a60\u00a60\u00a61\u00a68\u00a6\u00a4\r\n100006|00331460";
        assertTrue(CoMainRun.read(file), CoMainRun.read(file).contains(document + "10000000\r\n***"));
        assertEquals(Arrays.asList("331461:N", "331462:N", "331463:B"), rows("SELECT CO_REQ_SEQ, PENDING_TRIG_SW FROM CO_REQUEST_HISTORY"
                + " WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
        assertEquals(Arrays.asList("331461:AR:3314601|EBB FUNERAL HOME:" + document + "10000000", "331462:AR:3314602|LEE MOSS:" + document
                + "20000000"), rows("SELECT CO_REQ_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA, RPT_PRINT_STRING FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ"
                + requests + " ORDER BY 1"));
    }
    /**
     * An AR copy job whose doc ids hold the SER burial notice (here CO-A3503-DLY, given TF0002): a printed TF0002
     * notice gets its copy at the case's authorized representative address (DC_CASE_ADDRESSES, AA) in the
     * representative's name; one whose case has no representative gets none.
     */
    @Test
    public void aPrintedSerBurialNoticeGetsACopyAtTheRepresentativesAddress() throws Exception {
        String requests = " IN (331471, 331472)";
        String cases = " IN (3314701, 3314702)";
        CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM DC_AUTH_REP WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM" + cases);
        update("UPDATE RT_ALL_MV SET COLUMNVALUE = 'TF0002' WHERE TABLENAME = 'COCPCBATCHDETAILS' AND ROW_ID = 33053 AND COLUMNNAME = 'DOCIDS'");
        FwReferenceTableManager.removeCache("COCPCBATCHDETAILS");
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, REQUEST_TYPE_CD, HISTORY_SW, PENDING_TRIG_SW) VALUES"
                + " (331471, 3314701, 'TF0002', 'C', 'Y', 'N'), (331472, 3314702, 'TF0002', 'C', 'Y', 'N')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ, PRINT_DT) VALUES (331471, 331471, DATE '2091-04-09'),"
                + " (331472, 331472, DATE '2091-04-09')");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE, RPT_PRINT_STRING) VALUES"
                + " (331471, 0, 'Y', '3314701|IDA PAYNE', 'CT', '1605_EN_1_100|\r\n700002|IDA PAYNE|FARGO ND\r\n700003|Case: 3314701'),"
                + " (331472, 0, 'Y', '3314702|JON ROE', 'CT', '1605_EN_1_100|\r\n700002|JON ROE|MINOT ND\r\n700003|Case: 3314702')");
        update("INSERT INTO DC_AUTH_REP (CASE_NUM, AUTHREP_SEQ_NUM, AUTHREP_FIRST_NAME, AUTHREP_LAST_NAME, EFF_BEGIN_DT) VALUES"
                + " (3314701, 331471, 'OTTO', 'PAYNE', DATE '2000-01-01')");
        for (String c : new String[] { "3314701", "3314702" }) {
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_ST_NUM, ADDR_ST_NM, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5, EFF_BEGIN_DT)"
                    + " VALUES (?, 'AA', '77', 'PINE RD', 'BISMARCK', 'ND', '58501', DATE '2000-01-01')", Long.valueOf(c));
        }
        CoMainRun.asOf("CO-A3503-DLY", "04/09/2091");
        File file = new File("target/batch-files/co/data/CO-A3503-DLY.1_COAuthRepDat-04-09-2091.run0");
        file.delete();

        CoMainRun.runProgram(new COMultipleRecipientsPostProcess(), "CO-A3503-DLY", "processCorrespondence");

        String feed = CoMainRun.read(file).replace("\r", "");
        assertTrue(feed, feed.contains("1605_EN_1_100|\n700002|OTTO PAYNE||||77 PINE RD|||BISMARCK, ND 58501\n700003|Case: 3314701\n***")
                && !feed.contains("3314702"));
        assertEquals(Arrays.asList("331471:AR:3314701|OTTO PAYNE"), rows("SELECT CO_REQ_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA FROM"
                + " CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests + " AND RECIPIENT_TYPE = 'AR'"));
    }
}
