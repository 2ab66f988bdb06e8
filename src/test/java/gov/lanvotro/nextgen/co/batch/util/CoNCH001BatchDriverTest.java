/*
 * Two tests each seed pending NCH001 requests through CoRequestRows, add recipients, eligibility
 * results and NOD detail rows, run main() as of 03/02/2009 and read the notice XML from
 * CO_TEMP_XML_PATH. The first test covers a SNAP case and a TANF case. It checks that each notice
 * shows only its own program's table and that both recipients end up with a LOCATION_PATH naming a
 * notice. The second test checks the benefit span of a LIHEAP approval. Each test starts the
 * StandIns before seeding and stops them in finally, so a failed assertion does not leave them
 * running.
 */
package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandIns;

/**
 * CoNCH001BatchDriver from its main(): each pending NCH001 request gets its notice of eligibility, with the
 * section of the program its eligibility results name (SNAP approved, TANF).
 */
public class CoNCH001BatchDriverTest {

    @Test
    public void pendingRequestsGetTheirNoticeOfEligibility() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            // The notices are looked up in the folder that the correspondence properties name as
            // CO_TEMP_XML_PATH.
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // Shared SQL suffixes, so that every delete and the final count address the same two
            // requests and the same two cases.
            String requests = " IN (863501, 863502)";
            String cases = " IN (8635011, 8635021)";
            // Clearing runs by request sequence and by case before anything is inserted, so a
            // rerun finds no rows left for these keys.
            CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
            for (String table : new String[] { "CO_REQUEST_RECIPIENTS", "CO_REQUEST_HISTORY", "CO_TEMP_XML", "CO_NOD_REQUEST_DETAIL" }) {
                update("DELETE FROM " + table + " WHERE CO_REQ_SEQ" + requests);
            }
            update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
            update("DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM" + cases);
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (8635012, 8635022)");
            // Both requests are generated on 2009-03-02, the same day as the as-of date set below.
            // They differ only in case number and sequence numbers.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD) VALUES"
                    + " (8635011, 863501, 863501, 863501, 'NCH001', 'NCH001', 'NOE', '2009-03-02', 'B', 'N', 'N', 'B', 'C', 'EN'),"
                    + " (8635021, 863502, 863502, 863502, 'NCH001', 'NCH001', 'NOE', '2009-03-02', 'B', 'N', 'N', 'B', 'C', 'EN')");
            // RECIPIENT_DATA joins the case number, the name and the individual id. These are the
            // same ids that are seeded into DC_INDV below.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863501, 1, 'N', '8635011|ADA WEST -8635012', 'CT'), (863502, 1, 'N', '8635021|BEN EAST -8635022', 'CT')");
            // the eligibility results each request names: approved (action 11) SNAP and TANF
            update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                    + " BENEFIT_STATUS, PAYMENT_BEG_DT, BENEFIT_AMT, APPLICATION_DT, TARGET_PERSON_ID, DI_ACTION_DT, EDBC_RUN_DT, EDBC_ACTION_CD) VALUES"
                    + " (8635011, 1, 8635011, 'FS', 'A', 'N', 'AP', 'AP', '2009-03-01', 200, '2009-02-20', 8635012, '2009-03-02', '2009-03-02', '11'),"
                    + " (8635021, 1, 8635021, 'TF', 'A', 'N', 'AP', 'AP', '2009-03-01', 300, '2009-02-20', 8635022, '2009-03-02', '2009-03-02', '11')");
            // Each detail row ties its request to an eligibility result through EDG_TRACE_ID,
            // which equals the case number here. It names FS for the first request and TF for the
            // second.
            update("INSERT INTO CO_NOD_REQUEST_DETAIL (CO_NOD_SEQ, CASE_NUM, CO_REQ_SEQ, EDG_TRACE_ID, DOC_ID, PROGRAM_CD) VALUES"
                    + " (863501, 8635011, 863501, 8635011, 'NCH001', 'FS'), (863502, 8635021, 863502, 8635021, 'NCH001', 'TF')");
            // Individual eligibility for the target person of each result. Without it the notice
            // would have no person to show.
            update("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD) VALUES"
                    + " (8635011, 8635011, 8635012, 'EA'), (8635021, 8635021, 8635022, 'EA')");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8635012, 'ADA', 'WEST'), (8635022, 'BEN', 'EAST')");
            CoProgramRun.asOf("CO-NCH01-DLY", "03/02/2009");

            CoNCH001BatchDriver.main(new String[] { "CO-NCH01-DLY" });

            // The file name carries the case number, the request sequence and the run date
            // 03/02/2009 written as 03022009.
            String snap = new String(Files.readAllBytes(new File(xml, "NO_NCH001_Notice of Eligibility_8635011_NCH001_863501_1_03022009.xml").toPath()));
            // The FS result must turn on the SNAP table and leave the TANF table off.
            assertTrue(snap.contains("<displaySNAPTable>Y</displaySNAPTable><displayTANFTable>N</displayTANFTable>"));
            assertTrue(snap.contains("<noticeOfEligibilitySNAPTable><Status>Approved</Status>"));
            String tanf = new String(Files.readAllBytes(new File(xml, "NO_NCH001_Notice of Eligibility_8635021_NCH001_863502_1_03022009.xml").toPath()));
            assertTrue(tanf.contains("<displaySNAPTable>N</displaySNAPTable><displayTANFTable>Y</displayTANFTable>"));
            // Both recipients' LOCATION_PATH must name an NCH001 notice, so exactly two rows
            // match.
            assertEquals(2, rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE LOCATION_PATH LIKE '%NO_NCH001_%' AND CO_REQ_SEQ" + requests).size());
        } finally {
            standIns.stop();
        }
    }

    /** A LIHEAP approval without a payment end date runs to the recertification date, written as the start date is. */
    @Test
    public void liheapSpanWithoutEndDateEndsOnTheRecertDate() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // Only one request and one case here, so the clearing uses '=' rather than the IN
            // suffixes of the first test.
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863503");
            for (String table : new String[] { "CO_REQUEST_RECIPIENTS", "CO_TEMP_XML", "CO_NOD_REQUEST_DETAIL" }) {
                update("DELETE FROM " + table + " WHERE CO_REQ_SEQ = 863503");
            }
            for (String table : new String[] { "ED_ELIGIBILITY", "ED_CASE_RECERT_DATES", "DC_LIHEAP" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM = 8635031");
            }
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD) VALUES"
                    + " (8635031, 863503, 863503, 863503, 'NCH001', 'NCH001', 'NOE', '2009-03-02', 'B', 'N', 'N', 'B', 'C', 'EN')");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES (863503, 1, 'N', '8635031|DEE FIR -8635032', 'CT')");
            // PAYMENT_BEG_DT is given but no payment end date is, which leaves the recertification
            // date as the only end the span can take.
            update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD, BENEFIT_STATUS, PAYMENT_BEG_DT,"
                    + " PAYMENT_AMT, NET_BENEFIT_AMT, APPLICATION_DT, DI_ACTION_DT, EDBC_RUN_DT, EDBC_ACTION_CD, ACTIVITY_TYPE, COVERAGE_GROUP) VALUES"
                    + " (8635031, 1, 8635031, 'LI', 'A', 'N', 'AP', 'AP', '2009-03-01', 300, 300, '2009-02-20', '2009-03-02', '2009-03-02', '11', 'AP', 'LP')");
            // RECERT_REVIEW_DUE_DT 2009-05-31 is the expected end. Written as MM/dd/yyyy like the
            // 2009-03-01 start, the span becomes 03/01/2009 - 05/31/2009.
            update("INSERT INTO ED_CASE_RECERT_DATES (CASE_NUM, EDG_NUM, RECERT_REVIEW_DUE_DT, HIST_NAV_IND) VALUES (8635031, 1, '2009-05-31', 'S')");
            // The LIHEAP row for heating season 2009, effective since 2008-10-01, before the run
            // date.
            update("INSERT INTO DC_LIHEAP (CASE_NUM, SOURCE_PROVIDE_POWER_SW, HEATING_SEASON, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (8635031, 'N', '2009', 'S', '2008-10-01')");
            update("INSERT INTO CO_NOD_REQUEST_DETAIL (CO_NOD_SEQ, CASE_NUM, CO_REQ_SEQ, EDG_TRACE_ID, DOC_ID, PROGRAM_CD) VALUES (863503, 8635031, 863503, 8635031, 'NCH001', 'LI')");
            CoProgramRun.asOf("CO-NCH01-DLY", "03/02/2009");

            CoNCH001BatchDriver.main(new String[] { "CO-NCH01-DLY" });

            String liheap = new String(Files.readAllBytes(new File(xml, "NO_NCH001_Notice of Eligibility_8635031_NCH001_863503_1_03022009.xml").toPath()));
            assertTrue(liheap, liheap.contains("<BenefitSpan>03/01/2009 - 05/31/2009</BenefitSpan>"));
        } finally {
            standIns.stop();
        }
    }
}
