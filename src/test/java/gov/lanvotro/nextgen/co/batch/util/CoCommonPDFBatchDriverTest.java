package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandIns;

/**
 * CoCommonPDFBatchDriver from its main(): the pending requests of the job's doc ids (COCPCBATCHDETAILS CO-PDFGN-DLY)
 * get their notice XML, built from the case (here the disqualification of its member), handed to the
 * composition server and recorded on the recipient and in CO_TEMP_XML.
 */
public class CoCommonPDFBatchDriverTest {

    @Test
    public void repaymentNoticeWithoutClaimRowListsTheOverpayments() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            // The two RT_ALL_MV rows form one reference row: CODE is the job code and DOCIDS is
            // the doc ids it prints.
            update("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'COCPCBATCHDETAILS' AND ROW_ID = 863073");
            update("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('COCPCBATCHDETAILS', 863073, 'CODE', 'CO-NCH009'),"
                    + " ('COCPCBATCHDETAILS', 863073, 'DOCIDS', 'NCH009')");
            // Drops the table's cached copy so this run sees the inserted row.
            FwReferenceTableManager.removeCache("COCPCBATCHDETAILS");
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863073");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863073");
            update("DELETE FROM BV_DISCREPANCY WHERE CLAIM_ID = 'C863073'");
            // MISC_PARMS names claim C863073, which only the BV_DISCREPANCY row below carries; no
            // claim recovery row is seeded.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, PENDING_TRIG_SW,"
                    + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS) VALUES"
                    + " (8632073, 863073, 863073, 'NCH009', 'NCH009', 'Repayment', '2017-05-02', 'B', 'N', 'N', 'B', 'C', 'EN', 'claimId=C863073')");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863073, 1, 'N', '8632073|ANN LEE -8633073', 'CT')");
            // An issued 300 against a correct 200 for March 2017, shown on the notice as $300.00
            // and $200.00.
            update("INSERT INTO BV_DISCREPANCY (CASE_NUM, EDG_NUM, CLAIM_ID, DELETE_SW, PERIOD_BEGIN_DT, ISSUANCE_AMT, CORRECT_AMT) VALUES"
                    + " (8632073, 0, 'C863073', 'N', '2017-03-01', 300, 200)");
            CoProgramRun.asOf("CO-NCH009", "05/03/2017");

            CoCommonPDFBatchDriver.main(new String[] { "CO-NCH009" });

            String notice = new String(Files.readAllBytes(new File(rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863073").get(0)).toPath()));
            assertTrue(notice, notice.contains("<issuedAmount>$300.00</issuedAmount><correctAmount>$200.00</correctAmount>"));
        } finally {
            standIns.stop();
        }
    }

    @Test
    public void pendingRequestsGetTheirNotice() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // A shared IN clause for the two requests.
            String requests = " IN (863061, 863062)";
            CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN (8632061, 8632062)");
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633061, 8633062)");
            update("DELETE FROM ED_DC_INDV_DISQ_PENALTIES WHERE INDV_ID IN (8633061, 8633062)");
            // Two requests generated on consecutive days, both on or before the 05/03/2017 as-of
            // date.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES"
                    + " (8632061, 863061, 863061, 863061, 'NDHCMNN22', 'NDHCMNN22', 'IPV', '2017-05-02', 'B', 'N', 'N', 'B', 'C', 'EN', 102629),"
                    + " (8632062, 863062, 863062, 863062, 'NDHCMNN22', 'NDHCMNN22', 'IPV', '2017-05-03', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863061, 1, 'N', '8632061|NED POND -8633061', 'CT'), (863062, 1, 'N', '8632062|OLA RAE -8633062', 'CT')");
            update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (8632061, 8633061, 'Y'), (8632062, 8633062, 'Y')");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633061, 'NED', 'POND'), (8633062, 'OLA', 'RAE')");
            // FS comes out as SNAP and TF as TANF; the two penalty rows differ in HIST_NAV_IND, S
            // and P.
            update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PROGRAM_CD, PEN_DIS_GROUP_CD, PEN_DIS_BEGIN_DT, PEN_DIS_END_DT,"
                    + " HIST_NAV_IND) VALUES (8632061, 8633061, 'FS', 'IPV', '2017-06-01', '2018-05-31', 'S'),"
                    + " (8632062, 8633062, 'TF', 'IPV', '2017-07-01', '2018-06-30', 'P')");
            CoProgramRun.asOf("CO-PDFGN-DLY", "05/03/2017");

            CoCommonPDFBatchDriver.main(new String[] { "CO-PDFGN-DLY" });

            // The file name ends with the request number, then 1, then the generate date as
            // MMddyyyy, so 2017-05-02 gives 05022017.
            File first = new File(xml, "NO_NDHCMNN22_Intentional Program Violation Disqualification_8632061_NDHCMNN22_863061_1_05022017.xml");
            String notice = new String(Files.readAllBytes(first.toPath()));
            assertTrue(notice, notice.contains("<personName>NED POND</personName><program>SNAP</program>"));
            assertTrue(new String(Files.readAllBytes(new File(xml, "NO_NDHCMNN22_Intentional Program Violation Disqualification_8632062_NDHCMNN22_863062_1_05032017.xml").toPath()))
                    .contains("<program>TANF</program>"));
            // The recipient row records the absolute path of the written file.
            assertEquals(first.getAbsolutePath(), rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863061").get(0));
            // Each printed request leaves a PEND row in CO_TEMP_XML.
            assertEquals(2, rows("SELECT 1 FROM CO_TEMP_XML WHERE STATUS_CD = 'PEND' AND CO_REQ_SEQ" + requests).size());
        } finally {
            standIns.stop();
        }
    }

    @Test
    public void claimNoticeWithoutSequenceNumberIsBuilt() throws Exception {
        // Pipe-separated key=value parameters with no sequence number; the amount appears on the
        // notice as given.
        String notice = printOne("NCH013", 863071, "progCd=FS|claimAmt=250.00|addrLine1=1 MAIN ST|city=FARGO|state=ND|zip=58102");
        assertTrue(notice, notice.contains("<amountOwed>250.00</amountOwed><program>FS</program>"));
    }

    @Test
    public void paymentRequestWithCaseNumberOnlyIsBuilt() throws Exception {
        // Only a case number and a trailing pipe. 8632072 is request 863072 plus 7769000, the case
        // that printOne assigns.
        String notice = printOne("NDCCAP069", 863072, "8632072|");
        assertTrue(notice, notice.contains("<requestForPayment>"));
    }

    /** Prints the one pending request of the doc id (job CO-<docId>) and returns its notice. */
    private static String printOne(String docId, long request, String miscParms) throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            // The request number doubles as the reference ROW_ID, which keeps each test's row
            // apart.
            update("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'COCPCBATCHDETAILS' AND ROW_ID = ?", request);
            update("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('COCPCBATCHDETAILS', ?, 'CODE', ?),"
                    + " ('COCPCBATCHDETAILS', ?, 'DOCIDS', ?)", request, "CO-" + docId, request, docId);
            FwReferenceTableManager.removeCache("COCPCBATCHDETAILS");
            CoRequestRows.delete("T2_CO_REQ_SEQ = ?", request);
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ?", request);
            // CASE_NUM is the request plus 7769000, so 863071 gives 8632071. The provider id and
            // the BATCH create user are fixed.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, PENDING_TRIG_SW,"
                    + " DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS, PROVIDER_ID, T3_CREATE_USER_ID) VALUES"
                    + " (?, ?, ?, ?, ?, 'Notice', '2017-05-02', 'B', 'N', 'N', 'B', 'C', 'EN', ?, 8634072, 'BATCH')", request + 7769000, request,
                    request, docId, docId, miscParms);
            // The recipient's trailing id is the request plus 7771000, so 863071 gives 8634071.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES (?, 1, 'N', ?, 'CT')",
                    request, (request + 7769000) + "|ANN LEE -" + (request + 7771000));
            CoProgramRun.asOf("CO-" + docId, "05/03/2017");

            CoCommonPDFBatchDriver.main(new String[] { "CO-" + docId });

            // get(0) reads this recipient's LOCATION_PATH, which the run must have set for the
            // file to be found.
            return new String(Files.readAllBytes(new File(rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ?", request).get(0)).toPath()));
        } finally {
            standIns.stop();
        }
    }
}
