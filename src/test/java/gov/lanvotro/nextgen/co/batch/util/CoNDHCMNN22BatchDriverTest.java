/*
 * Sets up one pending NDHCMNN22 request with its recipient, an active case member, the member's
 * name and a penalty at level 2. It then drives CoNDHCMNN22BatchDriver by hand through
 * CoMainRun.open, processCoBatch and CoMainRun.close. A first run whose case range leaves the case
 * out must write no file. A second run writes the notice XML and records its path on the recipient
 * row. The object from CoProgramRun.composition is stopped in finally, so it ends even when an
 * assertion fails.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandIns;

/**
 * CoNDHCMNN22BatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): the pending NDHCMNN22
 * request gets its notice of the member's disqualification, from the run whose case range holds its case.
 */
public class CoNDHCMNN22BatchDriverTest {

    @Test
    public void pendingRequestGetsTheDisqualificationNotice() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            // The folder is read from the correspondence properties under the same
            // CO_TEMP_XML_PATH key passed to composition, so the file checked below is looked for
            // where the run writes.
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // CoRequestRows handles the V_CO_REQUEST rows. The plain deletes clear the other
            // tables keyed by sequence 863191, case 8632191 or individual 8633191.
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863191");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863191");
            update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 863191");
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ = 863191");
            update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 8632191");
            update("DELETE FROM DC_INDV WHERE INDV_ID = 8633191");
            update("DELETE FROM ED_DC_INDV_DISQ_PENALTIES WHERE INDV_ID = 8633191");
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES"
                    + " (8632191, 863191, 863191, 863191, 'NDHCMNN22', 'NDHCMNN22', 'IPV', '2016-04-11', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863191, 1, 'N', '8632191|PIA QUIN -8633191', 'CT')");
            update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (8632191, 8633191, 'Y')");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633191, 'PIA', 'QUIN')");
            update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PROGRAM_CD, PEN_DIS_GROUP_CD, PEN_DIS_BEGIN_DT, PEN_DIS_END_DT,"
                    + " HIST_NAV_IND, PEN_DIS_LEVEL_NUM) VALUES (8632191, 8633191, 'CD', 'IPV', '2016-05-01', '2017-04-30', 'S', 2)");
            CoProgramRun.asOf("CO-MNN22-DLY", "04/11/2016");
            // The expected name joins the doc id, a title, case 8632191, the doc id again, request
            // sequence 863191, recipient sequence 1 and the GENERATE_DT 2016-04-11 written as
            // 04112016.
            File notice = new File(xml, "NO_NDHCMNN22_Intentional Program Violation Disqualification_8632191_NDHCMNN22_863191_1_04112016.xml");

            // a parallel run whose case range ends below the case leaves the request to another run
            CoNDHCMNN22BatchDriver slice = CoMainRun.open(new CoNDHCMNN22BatchDriver(), "CO-MNN22-DLY");
            // The range fields are set after open and before processCoBatch. The range 1 to
            // 8632190 ends one below case 8632191, so the request falls outside it.
            slice.minVal = "1";
            slice.maxVal = "8632190";
            // A return of 0 is expected even though this run handles nothing.
            assertEquals(0, slice.processCoBatch("CO-MNN22-DLY"));
            CoMainRun.close(slice);
            assertFalse(notice.exists());

            // A new driver with its range fields left unset must pick up the request.
            CoNDHCMNN22BatchDriver program = CoMainRun.open(new CoNDHCMNN22BatchDriver(), "CO-MNN22-DLY");
            assertEquals(0, program.processCoBatch("CO-MNN22-DLY"));
            CoMainRun.close(program);

            // The penalty row's PROGRAM_CD 'CD' and PEN_DIS_LEVEL_NUM 2 are expected to appear in
            // the XML as CCAP and Second Offense.
            assertTrue(new String(Files.readAllBytes(notice.toPath())).contains("<program>CCAP</program><ipvLevel>Second Offense</ipvLevel>"));
            // The recipient's LOCATION_PATH must equal the absolute path of the written file.
            assertEquals(notice.getAbsolutePath(), rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863191").get(0));
        } finally {
            standIns.stop();
        }
    }
}
