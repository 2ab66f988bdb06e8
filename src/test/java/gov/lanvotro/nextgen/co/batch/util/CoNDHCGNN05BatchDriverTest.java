/*
 * Seeds a pending NDHCGNN05 request for case 8632171, generated 2016-04-11 from office 102629. It
 * sets the request's history row to list two individual ids and adds each person's name and one MA
 * eligibility span. The test then makes the open, processCoBatch and close calls and reads the
 * certificate XML. One coverage line is expected per listed individual, with the span's dates
 * written as MM/dd/yyyy.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandIns;

/**
 * CoNDHCGNN05BatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): the pending NDHCGNN05
 * request gets its certificate of creditable coverage, one line per individual of the request with the
 * period of their ended Medicaid.
 */
public class CoNDHCGNN05BatchDriverTest {

    @Test
    public void pendingRequestGetsTheCoverageOfItsIndividuals() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863171");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863171");
            // CO_REQUEST_HISTORY is cleared by sequence here too, because the UPDATE below relies
            // on a single history row for 863171.
            update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 863171");
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ = 863171");
            update("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE CASE_NUM = 8632171");
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633171, 8633172)");
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES"
                    + " (8632171, 863171, 863171, 863171, 'NDHCGNN05', 'NDHCGNN05', 'Coverage', '2016-04-11', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            // Runs after CoRequestRows.insert, so the history row for 863171 is there to update.
            // LOCATION_ID lists the individuals the certificate covers, separated by '|'.
            update("UPDATE CO_REQUEST_HISTORY SET LOCATION_ID = '8633171|8633172' WHERE CO_REQ_SEQ = 863171");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863171, 1, 'N', '8632171|RAY SAGE -8633171', 'CT')");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633171, 'RAY', 'SAGE'), (8633172, 'SUE', 'SAGE')");
            // Both spans end before the 2016-04-11 run, on 2016-02-29 and 2016-03-31. RAY's span
            // must appear as 01/01/2014 to 02/29/2016.
            update("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (CASE_NUM, INDV_ID, PROGRAM_CD, ELIG_EFF_BEGIN_DT, ELIG_EFF_END_DT) VALUES"
                    + " (8632171, 8633171, 'MA', '2014-01-01', '2016-02-29'), (8632171, 8633172, 'MA', '2015-03-01', '2016-03-31')");
            CoProgramRun.asOf("CO-GNN05-DLY", "04/11/2016");

            CoNDHCGNN05BatchDriver program = CoMainRun.open(new CoNDHCGNN05BatchDriver(), "CO-GNN05-DLY");
            // The return code must be 0. close sits outside finally, so it runs only when this
            // assertion passes.
            assertEquals(0, program.processCoBatch("CO-GNN05-DLY"));
            CoMainRun.close(program);

            String notice = new String(Files.readAllBytes(new File(xml, "NO_NDHCGNN05_Certificate of Creditable Coverage_8632171_NDHCGNN05_863171_1_04112016.xml").toPath()));
            // The person name is the first and last name from DC_INDV joined by one space,
            // followed directly by the coverage dates.
            assertTrue(notice, notice.contains("<personName>RAY SAGE</personName><coverageStartDate>01/01/2014</coverageStartDate>"
                    + "<coverageEndDate>02/29/2016</coverageEndDate>"));
            // For SUE only the start date 03/01/2015 is checked. It comes from her own span, not
            // from RAY's.
            assertTrue(notice, notice.contains("<personName>SUE SAGE</personName><coverageStartDate>03/01/2015</coverageStartDate>"));
        } finally {
            standIns.stop();
        }
    }
}
